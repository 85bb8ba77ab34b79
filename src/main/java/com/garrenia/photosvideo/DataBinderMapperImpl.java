/*
 * Translates between Android layout resource ids, the string tags placed on a layout's root view,
 * and the binding classes that wrap those views. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local number from 1 to 50. getDataBinder
 * switches on that number, checks the root view's tag against the one string that layout accepts,
 * and constructs the matching binding class. getLayoutId runs the other way, from tag string back
 * to layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards, so a layout added here must appear consistently in the constants, both tables and
 * the switch.
 */
package com.garrenia.photosvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.databinding.ActivityBigFileBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityCompareBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityCompressOptionBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityCompressResultBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityConvertScreenBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityDisclouserBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityExactBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityHiddenImagesBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityHiddenVideosBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityImagePreviewBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityMainBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityNonPhotoBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityOptimizedHistoryBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityPhotoOptimiseBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityPlayVideoBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityPremiumBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityResultBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityScreenShotBindingImpl;
import com.garrenia.photosvideo.databinding.ActivitySimilarBindingImpl;
import com.garrenia.photosvideo.databinding.ActivitySplashBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityVideoCompressBindingImpl;
import com.garrenia.photosvideo.databinding.ActivityVideoOptimiseBindingImpl;
import com.garrenia.photosvideo.databinding.BottomsheetVideoCompressBindingImpl;
import com.garrenia.photosvideo.databinding.BottomsheetVideoDetailsBindingImpl;
import com.garrenia.photosvideo.databinding.ClenupBtnLayoutBindingImpl;
import com.garrenia.photosvideo.databinding.DialogCustomMailBindingImpl;
import com.garrenia.photosvideo.databinding.DialogCustomResolutionBindingImpl;
import com.garrenia.photosvideo.databinding.DialogCustomSizeBindingImpl;
import com.garrenia.photosvideo.databinding.DialogDateFilterBindingImpl;
import com.garrenia.photosvideo.databinding.DialogDeleteBindingImpl;
import com.garrenia.photosvideo.databinding.DialogNameBindingImpl;
import com.garrenia.photosvideo.databinding.DialogNotSaveBindingImpl;
import com.garrenia.photosvideo.databinding.DialogPermissionsBindingImpl;
import com.garrenia.photosvideo.databinding.DialogProgressBindingImpl;
import com.garrenia.photosvideo.databinding.DialogQuitProcessBindingImpl;
import com.garrenia.photosvideo.databinding.DialogRenameBindingImpl;
import com.garrenia.photosvideo.databinding.FileTitleBindingImpl;
import com.garrenia.photosvideo.databinding.ItemCompressOptionBindingImpl;
import com.garrenia.photosvideo.databinding.ItemDuplicateImgBindingImpl;
import com.garrenia.photosvideo.databinding.ItemFileBindingImpl;
import com.garrenia.photosvideo.databinding.ItemHeightBindingImpl;
import com.garrenia.photosvideo.databinding.ItemHistoryBindingImpl;
import com.garrenia.photosvideo.databinding.ItemImgBindingImpl;
import com.garrenia.photosvideo.databinding.ItemResolutionBindingImpl;
import com.garrenia.photosvideo.databinding.ListCompressResultBindingImpl;
import com.garrenia.photosvideo.databinding.NextBtnLayoutBindingImpl;
import com.garrenia.photosvideo.databinding.NoDataLayoutBindingImpl;
import com.garrenia.photosvideo.databinding.PopMenuBindingImpl;
import com.garrenia.photosvideo.databinding.RowLayoutDuplicateType1BindingImpl;
import com.garrenia.photosvideo.databinding.ToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 50 layouts has four entries that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null for that layout,
 * leaving out the case lets it fall through to null, and leaving out the tag entry makes
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as "not one of these layouts"; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBIGFILE = 1;

  private static final int LAYOUT_ACTIVITYCOMPARE = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSOPTION = 3;

  private static final int LAYOUT_ACTIVITYCOMPRESSRESULT = 4;

  private static final int LAYOUT_ACTIVITYCONVERTSCREEN = 5;

  private static final int LAYOUT_ACTIVITYDISCLOUSER = 6;

  private static final int LAYOUT_ACTIVITYEXACT = 7;

  private static final int LAYOUT_ACTIVITYHIDDENIMAGES = 8;

  private static final int LAYOUT_ACTIVITYHIDDENVIDEOS = 9;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNONPHOTO = 12;

  private static final int LAYOUT_ACTIVITYOPTIMIZEDHISTORY = 13;

  private static final int LAYOUT_ACTIVITYPHOTOOPTIMISE = 14;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 15;

  private static final int LAYOUT_ACTIVITYPREMIUM = 16;

  private static final int LAYOUT_ACTIVITYRESULT = 17;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 18;

  private static final int LAYOUT_ACTIVITYSIMILAR = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 21;

  /**
   * The values run from 1 to 50 without gaps or repeats, and the single-view switch has exactly
   * one case per value.
   */
  private static final int LAYOUT_ACTIVITYVIDEOOPTIMISE = 22;

  private static final int LAYOUT_BOTTOMSHEETVIDEOCOMPRESS = 23;

  private static final int LAYOUT_BOTTOMSHEETVIDEODETAILS = 24;

  private static final int LAYOUT_CLENUPBTNLAYOUT = 25;

  private static final int LAYOUT_DIALOGCUSTOMMAIL = 26;

  private static final int LAYOUT_DIALOGCUSTOMRESOLUTION = 27;

  private static final int LAYOUT_DIALOGCUSTOMSIZE = 28;

  private static final int LAYOUT_DIALOGDATEFILTER = 29;

  private static final int LAYOUT_DIALOGDELETE = 30;

  private static final int LAYOUT_DIALOGNAME = 31;

  private static final int LAYOUT_DIALOGNOTSAVE = 32;

  private static final int LAYOUT_DIALOGPERMISSIONS = 33;

  private static final int LAYOUT_DIALOGPROGRESS = 34;

  private static final int LAYOUT_DIALOGQUITPROCESS = 35;

  private static final int LAYOUT_DIALOGRENAME = 36;

  private static final int LAYOUT_FILETITLE = 37;

  private static final int LAYOUT_ITEMCOMPRESSOPTION = 38;

  private static final int LAYOUT_ITEMDUPLICATEIMG = 39;

  private static final int LAYOUT_ITEMFILE = 40;

  private static final int LAYOUT_ITEMHEIGHT = 41;

  private static final int LAYOUT_ITEMHISTORY = 42;

  private static final int LAYOUT_ITEMIMG = 43;

  private static final int LAYOUT_ITEMRESOLUTION = 44;

  private static final int LAYOUT_LISTCOMPRESSRESULT = 45;

  private static final int LAYOUT_NEXTBTNLAYOUT = 46;

  private static final int LAYOUT_NODATALAYOUT = 47;

  private static final int LAYOUT_POPMENU = 48;

  private static final int LAYOUT_ROWLAYOUTDUPLICATETYPE1 = 49;

  /**
   * Highest local id; it equals the initial capacity of 50 given to both lookup tables, though
   * more entries would only make those tables grow, not fail.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 50;

  /**
   * Keyed by R.layout id and valued by local id; SparseIntArray keeps the int keys unboxed, and
   * any key never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Example: R.layout.activity_big_file maps to 1, so a view inflated from that layout takes the
    // LAYOUT_ACTIVITYBIGFILE branch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_file, LAYOUT_ACTIVITYBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare, LAYOUT_ACTIVITYCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_option, LAYOUT_ACTIVITYCOMPRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_result, LAYOUT_ACTIVITYCOMPRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_screen, LAYOUT_ACTIVITYCONVERTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclouser, LAYOUT_ACTIVITYDISCLOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exact, LAYOUT_ACTIVITYEXACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_images, LAYOUT_ACTIVITYHIDDENIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_videos, LAYOUT_ACTIVITYHIDDENVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_photo, LAYOUT_ACTIVITYNONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimized_history, LAYOUT_ACTIVITYOPTIMIZEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_optimise, LAYOUT_ACTIVITYPHOTOOPTIMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_similar, LAYOUT_ACTIVITYSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_optimise, LAYOUT_ACTIVITYVIDEOOPTIMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_video_compress, LAYOUT_BOTTOMSHEETVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_video_details, LAYOUT_BOTTOMSHEETVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clenup_btn_layout, LAYOUT_CLENUPBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_mail, LAYOUT_DIALOGCUSTOMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_resolution, LAYOUT_DIALOGCUSTOMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_size, LAYOUT_DIALOGCUSTOMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name, LAYOUT_DIALOGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_save, LAYOUT_DIALOGNOTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_process, LAYOUT_DIALOGQUITPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_title, LAYOUT_FILETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compress_option, LAYOUT_ITEMCOMPRESSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_img, LAYOUT_ITEMDUPLICATEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_height, LAYOUT_ITEMHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resolution, LAYOUT_ITEMRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_compress_result, LAYOUT_LISTCOMPRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_btn_layout, LAYOUT_NEXTBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_menu, LAYOUT_POPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_duplicate_type_1, LAYOUT_ROWLAYOUTDUPLICATETYPE1);
    // The order of these puts has no effect on lookups; a second put with the same layout id would
    // silently replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * Returns the mapper from the androidx base adapters library alongside this one; a new list
   * sized for its single element is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's; written unqualified,
    // the name would resolve to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name. Id 0 gives "_all", id 1 gives "rowModel", and any
   * other id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys runs InnerBrLookup's static initializer, so that table is filled on
    // the first call here rather than when this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not one of the 50 layouts above, throws RuntimeException when the view has no tag, and
   * throws IllegalArgumentException when the tag does not name the layout given by layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads back as 0, which skips the whole block and reaches the final
    // return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, so the per-layout equals checks below never
      // receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the string literal as the receiver of equals, so a tag object of
      // any type is handled; a tag that is not a String never matches and lands in that case's
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGFILE: {
          // Worked case: a view from activity_big_file tagged "layout/activity_big_file_0" gets
          // ActivityBigFileBindingImpl. Tagged "layout/activity_compare_0" instead, it throws,
          // because only the tag belonging to the passed layout id is accepted, not any tag known
          // to this class.
          if ("layout/activity_big_file_0".equals(tag)) {
            return new ActivityBigFileBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a mismatch between the layout id passed in
          // and the view's actual tag can be seen from the exception alone.
          throw new IllegalArgumentException("The tag for activity_big_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPARE: {
          if ("layout/activity_compare_0".equals(tag)) {
            return new ActivityCompareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSOPTION: {
          if ("layout/activity_compress_option_0".equals(tag)) {
            return new ActivityCompressOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSRESULT: {
          if ("layout/activity_compress_result_0".equals(tag)) {
            return new ActivityCompressResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSCREEN: {
          if ("layout/activity_convert_screen_0".equals(tag)) {
            return new ActivityConvertScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOUSER: {
          if ("layout/activity_disclouser_0".equals(tag)) {
            return new ActivityDisclouserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclouser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXACT: {
          if ("layout/activity_exact_0".equals(tag)) {
            return new ActivityExactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDDENIMAGES: {
          if ("layout/activity_hidden_images_0".equals(tag)) {
            return new ActivityHiddenImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hidden_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDDENVIDEOS: {
          if ("layout/activity_hidden_videos_0".equals(tag)) {
            return new ActivityHiddenVideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hidden_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, root, R.layout.activity_main) looks up 11, lands here
        // and returns ActivityMainBindingImpl when the root's tag is exactly
        // "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONPHOTO: {
          if ("layout/activity_non_photo_0".equals(tag)) {
            return new ActivityNonPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZEDHISTORY: {
          if ("layout/activity_optimized_history_0".equals(tag)) {
            return new ActivityOptimizedHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimized_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOOPTIMISE: {
          if ("layout/activity_photo_optimise_0".equals(tag)) {
            return new ActivityPhotoOptimiseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_optimise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if ("layout/activity_screen_shot_0".equals(tag)) {
            return new ActivityScreenShotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMILAR: {
          if ("layout/activity_similar_0".equals(tag)) {
            return new ActivitySimilarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOOPTIMISE: {
          if ("layout/activity_video_optimise_0".equals(tag)) {
            return new ActivityVideoOptimiseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_optimise is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOCOMPRESS: {
          if ("layout/bottomsheet_video_compress_0".equals(tag)) {
            return new BottomsheetVideoCompressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEODETAILS: {
          if ("layout/bottomsheet_video_details_0".equals(tag)) {
            return new BottomsheetVideoDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CLENUPBTNLAYOUT: {
          if ("layout/clenup_btn_layout_0".equals(tag)) {
            return new ClenupBtnLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clenup_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMAIL: {
          if ("layout/dialog_custom_mail_0".equals(tag)) {
            return new DialogCustomMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_mail is invalid. Received: " + tag);
        }
        // The cases follow the order of the constants, but order inside a switch does not change
        // which case matches; a new case can go anywhere as long as its label is not repeated,
        // since Java rejects duplicate case labels.
        case  LAYOUT_DIALOGCUSTOMRESOLUTION: {
          if ("layout/dialog_custom_resolution_0".equals(tag)) {
            return new DialogCustomResolutionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSIZE: {
          if ("layout/dialog_custom_size_0".equals(tag)) {
            return new DialogCustomSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEFILTER: {
          if ("layout/dialog_date_filter_0".equals(tag)) {
            return new DialogDateFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
        }
        // Like every case, this one either returns or throws, so control never falls through into
        // the next label even though no case has a break.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAME: {
          if ("layout/dialog_name_0".equals(tag)) {
            return new DialogNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSAVE: {
          if ("layout/dialog_not_save_0".equals(tag)) {
            return new DialogNotSaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUITPROCESS: {
          if ("layout/dialog_quit_process_0".equals(tag)) {
            return new DialogQuitProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FILETITLE: {
          if ("layout/file_title_0".equals(tag)) {
            return new FileTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPRESSOPTION: {
          if ("layout/item_compress_option_0".equals(tag)) {
            return new ItemCompressOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_compress_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATEIMG: {
          if ("layout/item_duplicate_img_0".equals(tag)) {
            return new ItemDuplicateImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHT: {
          if ("layout/item_height_0".equals(tag)) {
            return new ItemHeightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // Example: R.layout.item_img gives local id 43, and the view must carry
        // "layout/item_img_0". The same string passed to getLayoutId returns R.layout.item_img, so
        // the two methods map back and forth between the same pairs.
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOLUTION: {
          if ("layout/item_resolution_0".equals(tag)) {
            return new ItemResolutionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPRESSRESULT: {
          if ("layout/list_compress_result_0".equals(tag)) {
            return new ListCompressResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_compress_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTBTNLAYOUT: {
          if ("layout/next_btn_layout_0".equals(tag)) {
            return new NextBtnLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for next_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATALAYOUT: {
          if ("layout/no_data_layout_0".equals(tag)) {
            return new NoDataLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMENU: {
          if ("layout/pop_menu_0".equals(tag)) {
            return new PopMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_menu is invalid. Received: " + tag);
        }
        // The "_0" suffix follows the full layout name, here row_layout_duplicate_type_1, so the
        // expected tag ends in "_1_0"; equals compares the whole string, so a tag that merely
        // starts with the right prefix is rejected.
        case  LAYOUT_ROWLAYOUTDUPLICATETYPE1: {
          if ("layout/row_layout_duplicate_type_1_0".equals(tag)) {
            return new RowLayoutDuplicateType1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_duplicate_type_1 is invalid. Received: " + tag);
        }
        // Last case; with every local id from 1 to 50 covered, no known layout can reach the code
        // after the switch.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding above or throws.
    return null;
  }

  /**
   * Multi-root variant: it applies the same known-layout and tag checks as the single-view method
   * to the first view, then returns null on every path, because no layout in this table is bound
   * from an array of views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown id reads as 0, skips the tag check and falls
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected; a missing tag on it throws even though the method
      // would otherwise return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null tag returns 0 before
   * the map is touched, and an unknown tag also returns 0, so 0 is the single "not found" result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a null Integer for an unknown tag, and the ternary turns that into 0 instead
    // of letting unboxing throw NullPointerException. Example: "layout/pop_menu_1" is not a key
    // and gives 0, while "layout/pop_menu_0" gives R.layout.pop_menu. The first read also runs
    // InnerLayoutIdLookup's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, which in this class
   * happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names; the initial capacity of 2 matches
     * the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Only ids 0 and 1 are named, so convertBrIdToString returns null for any id from 2 upward
      // and for any negative id.
      sKeys.put(1, "rowModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled on the first getLayoutId call that passes a non-null
   * tag, since a null tag returns before sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the full tag string, because tags are Strings rather than ints; its
     * values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the exact string that the single-view getDataBinder compares against for that
      // layout, so a tag accepted there maps back here to the layout id that selected it.
      sKeys.put("layout/activity_big_file_0", R.layout.activity_big_file);
      sKeys.put("layout/activity_compare_0", R.layout.activity_compare);
      sKeys.put("layout/activity_compress_option_0", R.layout.activity_compress_option);
      sKeys.put("layout/activity_compress_result_0", R.layout.activity_compress_result);
      sKeys.put("layout/activity_convert_screen_0", R.layout.activity_convert_screen);
      sKeys.put("layout/activity_disclouser_0", R.layout.activity_disclouser);
      sKeys.put("layout/activity_exact_0", R.layout.activity_exact);
      sKeys.put("layout/activity_hidden_images_0", R.layout.activity_hidden_images);
      sKeys.put("layout/activity_hidden_videos_0", R.layout.activity_hidden_videos);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_non_photo_0", R.layout.activity_non_photo);
      sKeys.put("layout/activity_optimized_history_0", R.layout.activity_optimized_history);
      sKeys.put("layout/activity_photo_optimise_0", R.layout.activity_photo_optimise);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_screen_shot_0", R.layout.activity_screen_shot);
      sKeys.put("layout/activity_similar_0", R.layout.activity_similar);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
      sKeys.put("layout/activity_video_optimise_0", R.layout.activity_video_optimise);
      sKeys.put("layout/bottomsheet_video_compress_0", R.layout.bottomsheet_video_compress);
      sKeys.put("layout/bottomsheet_video_details_0", R.layout.bottomsheet_video_details);
      // A tag missing from this map makes getLayoutId return 0 even if getDataBinder would accept
      // the same tag, so both places need the entry whenever a layout is added or renamed.
      sKeys.put("layout/clenup_btn_layout_0", R.layout.clenup_btn_layout);
      sKeys.put("layout/dialog_custom_mail_0", R.layout.dialog_custom_mail);
      sKeys.put("layout/dialog_custom_resolution_0", R.layout.dialog_custom_resolution);
      sKeys.put("layout/dialog_custom_size_0", R.layout.dialog_custom_size);
      sKeys.put("layout/dialog_date_filter_0", R.layout.dialog_date_filter);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_name_0", R.layout.dialog_name);
      sKeys.put("layout/dialog_not_save_0", R.layout.dialog_not_save);
      sKeys.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_quit_process_0", R.layout.dialog_quit_process);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/file_title_0", R.layout.file_title);
      sKeys.put("layout/item_compress_option_0", R.layout.item_compress_option);
      sKeys.put("layout/item_duplicate_img_0", R.layout.item_duplicate_img);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_height_0", R.layout.item_height);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_resolution_0", R.layout.item_resolution);
      sKeys.put("layout/list_compress_result_0", R.layout.list_compress_result);
      sKeys.put("layout/next_btn_layout_0", R.layout.next_btn_layout);
      sKeys.put("layout/no_data_layout_0", R.layout.no_data_layout);
      sKeys.put("layout/pop_menu_0", R.layout.pop_menu);
      sKeys.put("layout/row_layout_duplicate_type_1_0", R.layout.row_layout_duplicate_type_1);
      // Fifty entries in all, one per LAYOUT_ constant, matching the capacity passed to the
      // HashMap above.
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
    }
  }
}
