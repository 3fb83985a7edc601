/*
 * Backs a photo grid shared by two screens. Mode 0 serves SoulsScannerActivity and any other mode
 * serves SoulsRestoredScannerActivity, with the same list logic in both. getView builds each cell,
 * loads its image through the typed Glide chain and attaches a SelectionClickListener for the same
 * mode. The listener flips PhotoItem.selected and reads the count back through getSelectedItems.
 * Selection is kept only in the selected fields of the items.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.model.PhotoItem;

import com.bumptech.glide.Glide;
import com.solrino.photorecovery.R;
import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

import java.util.ArrayList;

import y0.g;

public final class ScanAdapter extends BaseAdapter {
    /**
     * Both inflaters are static and are read by getView without a null check. scannerInflater
     * serves mode 0 and restoredInflater serves every other mode, so each must be set before the
     * first cell is drawn.
     */
    public static LayoutInflater restoredInflater=null;
    public static LayoutInflater scannerInflater=null;
    public ArrayList items;
    /**
     * getView casts this to the activity for the mode, so a mismatched activity throws
     * ClassCastException.
     */
    public AppCompatActivity context;
    public final int mode;


    public ScanAdapter(int i) {
        this.mode = i;
    }

    /**
     * Both branches scan the same way, and a null list gives an empty result. Example: five items
     * with positions 1 and 3 selected give a two-element list holding those items in list order.
     */
    public final ArrayList getSelectedItems() {
        switch (mode) {
            case 0:
                ArrayList selectedItems = new ArrayList();

                {
                    ArrayList arrayList = this.items;
                    if (arrayList != null) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (((PhotoItem) this.items.get(i)).selected) {

                                selectedItems.add((PhotoItem) this.items.get(i));
                            }
                        }
                    }
                }
                return selectedItems;
            default:

                ArrayList selectedItems2=new ArrayList();
                {
                    ArrayList arrayList=this.items;
                    if(arrayList!=null) {
                        for(int i=0;i<arrayList.size();i++) {
                            if(((PhotoItem) this.items.get(i)).selected) {

                                selectedItems2.add((PhotoItem)this.items.get(i));
                            }
                        }
                    }
                }
                return selectedItems2;
        }
    }

    /**
     * Only the flags change here; cells already on screen show the cleared state the next time
     * getView runs for them.
     */
    public void clearSelection() {
        {
            ArrayList arrayList = this.items;
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (((PhotoItem) this.items.get(i)).selected) {
                        ((PhotoItem) this.items.get(i)).selected = false;
                    }
                }
            }
        }
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                // Unlike getSelectedItems, there is no null check here, so items must be set
                // before the adapter is attached.
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (mode) {
            case 0:
                return this.items.get(position);
            default:
                return this.items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 0:
                // The id is the position itself, so ids shift when items are added or removed.
                return (long) position;
            default:
                return (long) position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                final SoulsScannerActivity activity = (SoulsScannerActivity) context;
                ArrayList<PhotoItem> items = this.items;
                final PhotoItem item = items.get(position);
                // A fresh cell is inflated on every call; convertView is never reused.
                View view = scannerInflater.inflate(R.layout.item_photo, null);
                ImageView fullImageView = view.findViewById(R.id.full_image_view);
                View checkBox = (CheckBox) view.findViewById(R.id.item_select_checkbox);

                // The checkbox serves as a selection mark: it is shown only while the item is
                // selected and removed from the layout otherwise.
                if (item.selected) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                view.setTag(parent);

                try {
                    // Any exception from the load chain, including the cast of Glide.c's result,
                    // is caught and shown as a short toast, and the cell is still returned.
                    AppRequestManager requestManager = (AppRequestManager) Glide.c(activity);
                    String path = items.get(position).path;
                    H0.a_2 requestOptions = ((AppRequestBuilder) ((AppRequestBuilder) requestManager.i(Drawable.class)).F(path)).applyPreset();
                    ((AppRequestBuilder) requestOptions.v(new g())).D(fullImageView);
                } catch (Exception exce2) {
                    Toast.makeText(activity, "Exception: " + exce2.getMessage(), Toast.LENGTH_SHORT).show();
                }
                fullImageView.setOnClickListener(new SelectionClickListener(this, item, 0));
                return view;
            }
            default: {

                final SoulsRestoredScannerActivity activity2=(SoulsRestoredScannerActivity) context;
                ArrayList<PhotoItem> item2 = this.items;

                final PhotoItem photoItem2=item2.get(position);


                View photoItemView2= restoredInflater.inflate(R.layout.item_photo, null);
                ImageView fullImageView2 = photoItemView2.findViewById(R.id.full_image_view);
                View itemSelectCheckBox2 = (CheckBox) photoItemView2.findViewById(R.id.item_select_checkbox);

                if (photoItem2.selected){itemSelectCheckBox2.setVisibility(View.VISIBLE);}
                else{itemSelectCheckBox2.setVisibility(View.GONE);}

                photoItemView2.setTag(parent);

                try{AppRequestManager requestManager2 = (AppRequestManager) Glide.c(activity2);
                    String path2 = item2.get(position).path;
                    H0.a_2 requestOptions2 = ((AppRequestBuilder) ((AppRequestBuilder) requestManager2.i(Drawable.class)).F(path2)).applyPreset();
                    ((AppRequestBuilder) requestOptions2.v(new g())).D(fullImageView2);


                }catch (Exception e){
                    Toast.makeText(activity2, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();

                }
                // Kind 1 falls into the listener's default branch, which updates
                // SoulsRestoredScannerActivity's toolbar.
                fullImageView2.setOnClickListener(new SelectionClickListener(this, photoItem2,1));


                return photoItemView2;
            }
        }
    }
}
