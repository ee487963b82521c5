/*
 * Adds isSpotlight, true when an entity implements ISpotlight; Java callers see EntityKt.
 */
@file:JvmName("EntityKt")

package com.veltazo.screenshot.Web2Pic.widget.entity

import com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle.ISpotlight

val Entity.isSpotlight: Boolean get() = this is ISpotlight
