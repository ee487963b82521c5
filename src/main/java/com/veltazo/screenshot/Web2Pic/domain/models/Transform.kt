/*
 * Names four move directions and two rotations as enum constants.
 */
package com.veltazo.screenshot.Web2Pic.domain.models

enum class Transform {
    LEFT, RIGHT, UP, DOWN, ROTATE_LEFT, ROTATE_RIGHT
}
