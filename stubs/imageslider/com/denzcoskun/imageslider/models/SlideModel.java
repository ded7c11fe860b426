/*
 * Stand-in for the image slider com.denzcoskun.imageslider, which only JitPack serves (no registry
 * reachable here has it): one slide, an image loaded from a URL.
 */
package com.denzcoskun.imageslider.models;

public class SlideModel {
  private final String imageUrl;

  public SlideModel(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
