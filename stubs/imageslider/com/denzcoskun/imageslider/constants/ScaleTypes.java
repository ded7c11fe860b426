/*
 * Stand-in for the image slider com.denzcoskun.imageslider, which only JitPack serves (no registry
 * reachable here has it): how a slide's image fills the slider.
 */
package com.denzcoskun.imageslider.constants;

/** Each value is named after the ImageView.ScaleType it selects. */
public enum ScaleTypes {
  CENTER_CROP
}
