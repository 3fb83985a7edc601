/*
 * Toggles one PhotoItem's selection when its cell is tapped, then updates the static toolbar of
 * the screen that matches kind: 0 for SoulsScannerActivity, any other value for
 * SoulsRestoredScannerActivity. Both branches cast the adapter, so it must be a ScanAdapter.
 */
package app.gallery;

import android.view.View;
import android.widget.BaseAdapter;

import app.model.PhotoItem;

import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseAdapter adapter;
    public final PhotoItem item;

    public SelectionClickListener(BaseAdapter baseAdapter, PhotoItem item, int kind) {
        this.kind = kind;
        this.adapter = baseAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each branch flips the flag, redraws through notifyDataSetChanged, then sets the toolbar
        // title from a fresh count. For example, 3 selected items give "3 items selected".
        switch (kind) {
            case 0:
                PhotoItem photoItem = item;
		        boolean isSelected = photoItem.selected;
		        ScanAdapter adapter = ((ScanAdapter) this.adapter);
        
		        if (isSelected) {
        		    photoItem.selected=false;
        		    adapter.notifyDataSetChanged();
        		    SoulsScannerActivity.toolbar.setTitle(adapter.getSelectedItems().size()+" items selected");

        		} else {
        		    photoItem.selected=true;
        		    adapter.notifyDataSetChanged();
        		    SoulsScannerActivity.toolbar.setTitle( adapter.getSelectedItems().size()+" items selected");

        		}
        
        		// The count is computed again here with a second full scan. The toolbar shows at 1
        		// or more and hides at 0, so unselecting the last item hides it.
        		if (adapter.getSelectedItems().size() > 0 ){
        		    SoulsScannerActivity.toolbar.setVisibility(View.VISIBLE);}
        		else{
        		    SoulsScannerActivity.toolbar.setVisibility(View.GONE);
        
        
        		}
                break;
            default:

		PhotoItem photoItem2 = item;
		boolean isSelected2 = photoItem2.selected;
		ScanAdapter adapter2 = ((ScanAdapter) this.adapter);

		if (isSelected2) {
    		    photoItem2.selected=false;
    		    adapter2.notifyDataSetChanged();
    		    SoulsRestoredScannerActivity.toolbar.setTitle(adapter2.getSelectedItems().size()+" items selected");

    		} else {
    		    photoItem2.selected=true;
    		    adapter2.notifyDataSetChanged();
    		    SoulsRestoredScannerActivity.toolbar.setTitle( adapter2.getSelectedItems().size()+" items selected");

    		}

    		// The same show-or-hide rule applies to the restored screen's toolbar.
    		if (adapter2.getSelectedItems().size() > 0 ){
    		    SoulsRestoredScannerActivity.toolbar.setVisibility(View.VISIBLE);}
    		else{
    		    SoulsRestoredScannerActivity.toolbar.setVisibility(View.GONE);


    		}

                break;
        }
    }
}
