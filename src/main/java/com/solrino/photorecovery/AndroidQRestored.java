package com.solrino.photorecovery;

import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;

/**
 * The restored-photos screen as MainMenuClickListener opens it on API 30 and above.
 */
public class AndroidQRestored extends SoulsRestoredScannerActivity {
}
