package androidx.databinding;

/**
 * The app's binding component, normally generated: one getter per class that declares instance
 * binding adapters (ImagesAdapter.ImagesViewHolder's answerImage, used by image_item_view).
 */
public interface DataBindingComponent {
  com.zallelor.android.ui.earnpoints.view.ImagesAdapter.ImagesViewHolder getImagesViewHolder();
}
