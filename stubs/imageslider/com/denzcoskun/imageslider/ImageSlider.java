/*
 * Stand-in for the image slider com.denzcoskun.imageslider, which only JitPack serves (no registry
 * reachable here has it): a ViewPager2 that shows one slide's image at a time, loaded with Glide,
 * and that the user swipes through.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends FrameLayout {
  private final ViewPager2 pager;

  public ImageSlider(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    pager = new ViewPager2(context);
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Replaces the slides with imageList, in its order, and shows the first one. */
  public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
    pager.setAdapter(new SlideAdapter(imageList, ImageView.ScaleType.valueOf(scaleType.name())));
  }

  private static class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideHolder> {
    private final List<SlideModel> slides;
    private final ImageView.ScaleType scaleType;

    SlideAdapter(List<SlideModel> slides, ImageView.ScaleType scaleType) {
      this.slides = slides;
      this.scaleType = scaleType;
    }

    @NonNull
    @Override
    public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ImageView image = new ImageView(parent.getContext());
      // ViewPager2 requires every page to fill it.
      image.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      image.setScaleType(scaleType);
      return new SlideHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
      Glide.with(holder.image).load(slides.get(position).getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
      return slides.size();
    }

    static class SlideHolder extends RecyclerView.ViewHolder {
      final ImageView image;

      SlideHolder(ImageView image) {
        super(image);
        this.image = image;
      }
    }
  }
}
