/*
 * Maps the app's layout resource ids to their generated binding classes for the data binding
 * framework. getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number from 1 to 18. The switch uses that number to check the root view's tag and
 * build the matching binding. getLayoutId goes the other way, from a tag string back to a layout
 * id, and convertBrIdToString turns binding ids into names. The lookup table, the switch cases and
 * the tag table must list the same layouts with the same tag strings, or the two directions
 * disagree.
 */
package com.welmevio.marchit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.databinding.ActivityChangePasswordBindingImpl;
import com.welmevio.marchit.databinding.ActivityForgotPasswordBindingImpl;
import com.welmevio.marchit.databinding.ActivityShowFullImageBindingImpl;
import com.welmevio.marchit.databinding.ActivityVideoPlayerBindingImpl;
import com.welmevio.marchit.databinding.BrandItemBindingImpl;
import com.welmevio.marchit.databinding.CartItemDesignBindingImpl;
import com.welmevio.marchit.databinding.CategoryItemBindingImpl;
import com.welmevio.marchit.databinding.ClientItemDesignBindingImpl;
import com.welmevio.marchit.databinding.CommentItemBindingImpl;
import com.welmevio.marchit.databinding.ItemTagDesignBindingImpl;
import com.welmevio.marchit.databinding.MediaItemDesignBindingImpl;
import com.welmevio.marchit.databinding.MyPostListItemBindingImpl;
import com.welmevio.marchit.databinding.OrderHistoryItemBindingImpl;
import com.welmevio.marchit.databinding.OrderedItemBindingImpl;
import com.welmevio.marchit.databinding.ProductItemBindingImpl;
import com.welmevio.marchit.databinding.RequirementListItemBindingImpl;
import com.welmevio.marchit.databinding.SocialItemDesignBindingImpl;
import com.welmevio.marchit.databinding.TagItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray returns for a missing key, can mean the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYSHOWFULLIMAGE = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 4;

  private static final int LAYOUT_BRANDITEM = 5;

  private static final int LAYOUT_CARTITEMDESIGN = 6;

  private static final int LAYOUT_CATEGORYITEM = 7;

  private static final int LAYOUT_CLIENTITEMDESIGN = 8;

  private static final int LAYOUT_COMMENTITEM = 9;

  private static final int LAYOUT_ITEMTAGDESIGN = 10;

  private static final int LAYOUT_MEDIAITEMDESIGN = 11;

  private static final int LAYOUT_MYPOSTLISTITEM = 12;

  private static final int LAYOUT_ORDERHISTORYITEM = 13;

  private static final int LAYOUT_ORDEREDITEM = 14;

  private static final int LAYOUT_PRODUCTITEM = 15;

  private static final int LAYOUT_REQUIREMENTLISTITEM = 16;

  private static final int LAYOUT_SOCIALITEMDESIGN = 17;

  private static final int LAYOUT_TAGITEM = 18;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity matches
   * the 18 entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout with its local constant. A layout left out here makes getDataBinder
    // return null for it even if a switch case exists, so adding a layout needs a constant, a put,
    // a case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_full_image, LAYOUT_ACTIVITYSHOWFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item, LAYOUT_BRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_design, LAYOUT_CARTITEMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_item_design, LAYOUT_CLIENTITEMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_design, LAYOUT_ITEMTAGDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_item_design, LAYOUT_MEDIAITEMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_post_list_item, LAYOUT_MYPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_item, LAYOUT_ORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordered_item, LAYOUT_ORDEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requirement_list_item, LAYOUT_REQUIREMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item_design, LAYOUT_SOCIALITEMDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
  }

  /**
   * Returns a new binding for view when layoutId is one of the 18 layouts here and the view's tag
   * is the expected string, and returns null for any other layoutId. For example,
   * R.layout.brand_item maps to 5, so a view tagged "layout/brand_item_0" yields a
   * BrandItemBindingImpl, while any other non-null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered id, SparseIntArray.get yields 0, which the check below treats as not
    // handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views of other layouts need
      // no tag.
      final Object tag = view.getTag();
      // A missing tag on a handled layout is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because the lookup only holds values 1 to 18 and each has a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Calling equals on the literal compares by content, and a tag that is not an equal
          // String falls through to the throw.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message includes the received tag so that a mismatched root view can be traced.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWFULLIMAGE: {
          if ("layout/activity_show_full_image_0".equals(tag)) {
            return new ActivityShowFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDITEM: {
          if ("layout/brand_item_0".equals(tag)) {
            return new BrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMDESIGN: {
          if ("layout/cart_item_design_0".equals(tag)) {
            return new CartItemDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_design is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTITEMDESIGN: {
          if ("layout/client_item_design_0".equals(tag)) {
            return new ClientItemDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_item_design is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGDESIGN: {
          if ("layout/item_tag_design_0".equals(tag)) {
            return new ItemTagDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_design is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAITEMDESIGN: {
          if ("layout/media_item_design_0".equals(tag)) {
            return new MediaItemDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_item_design is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOSTLISTITEM: {
          if ("layout/my_post_list_item_0".equals(tag)) {
            return new MyPostListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_post_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYITEM: {
          if ("layout/order_history_item_0".equals(tag)) {
            return new OrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEREDITEM: {
          if ("layout/ordered_item_0".equals(tag)) {
            return new OrderedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordered_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUIREMENTLISTITEM: {
          if ("layout/requirement_list_item_0".equals(tag)) {
            return new RequirementListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for requirement_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALITEMDESIGN: {
          if ("layout/social_item_design_0".equals(tag)) {
            return new SocialItemDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_item_design is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEM: {
          if ("layout/tag_item_0".equals(tag)) {
            return new TagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup.
    return null;
  }

  /**
   * Multi-view variant. Null or empty input returns null. Otherwise it only throws, for a first
   * view without a tag on a handled layout, or returns null, since none of the 18 layouts has a
   * case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks above: returns the R.layout id for a tag string, or 0 for a null or
   * unknown tag. For example, "layout/tag_item_0" gives R.layout.tag_item, and "layout/tag_item_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is turned away before the HashMap lookup, because no null key is stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which maps to 0, the same not-found value getDataBinder's lookup
    // uses; a found Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding id. Only 0, matching BR._all, is registered, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters library's mapper, declared as a
   * dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class loaded on the first getLayoutId call with a non-null tag, so the string table is
   * built only when a tag lookup happens.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Tag strings here must equal the literals in getDataBinder's cases, or a tag resolved here
      // would be rejected there.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_show_full_image_0", R.layout.activity_show_full_image);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/brand_item_0", R.layout.brand_item);
      sKeys.put("layout/cart_item_design_0", R.layout.cart_item_design);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/client_item_design_0", R.layout.client_item_design);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/item_tag_design_0", R.layout.item_tag_design);
      sKeys.put("layout/media_item_design_0", R.layout.media_item_design);
      sKeys.put("layout/my_post_list_item_0", R.layout.my_post_list_item);
      sKeys.put("layout/order_history_item_0", R.layout.order_history_item);
      sKeys.put("layout/ordered_item_0", R.layout.ordered_item);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/requirement_list_item_0", R.layout.requirement_list_item);
      sKeys.put("layout/social_item_design_0", R.layout.social_item_design);
      sKeys.put("layout/tag_item_0", R.layout.tag_item);
    }
  }
}
