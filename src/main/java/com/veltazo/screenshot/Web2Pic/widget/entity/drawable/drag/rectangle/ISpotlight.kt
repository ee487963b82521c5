/*
 * Empty marker type implemented by the spotlight rectangle, circle and path entities.
 */
package com.veltazo.screenshot.Web2Pic.widget.entity.drawable.drag.rectangle

interface ISpotlight {

}
