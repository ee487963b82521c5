/*
 * Lets an entity return a copy of itself, typed as Entity, through deepCopy.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity

interface DuplicableEntity {
    fun deepCopy(): Entity
}
