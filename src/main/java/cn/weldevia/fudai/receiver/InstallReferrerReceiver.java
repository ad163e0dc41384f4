/*
 * Handles a referrer broadcast by passing the same intent, unchanged, to the Google Analytics
 * campaign receiver and then to the AppsFlyer receiver, so both get the referrer through one
 * registered receiver.
 */
package cn.weldevia.fudai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.appsflyer.MultipleInstallBroadcastReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * forwards install referrer broadcasts to the Google Analytics and AppsFlyer receivers
 */
public class InstallReferrerReceiver extends BroadcastReceiver{
	
	private static final String TAG = "InstallReferrerReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Log.i(TAG, "Custome receiver, detech content = " + context.getPackageName() + " intent = " + intent.getScheme());
		
		// Fresh receiver instances are built for each broadcast instead of being kept in fields.
		CampaignTrackingReceiver googleCampaignReceiver = new CampaignTrackingReceiver();
		googleCampaignReceiver.onReceive(context, intent);
		
		MultipleInstallBroadcastReceiver appsFlyerReceiver = new MultipleInstallBroadcastReceiver();
		appsFlyerReceiver.onReceive(context, intent);
	}
}
