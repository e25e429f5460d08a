/*
 * Shows a splash screen and loads an interstitial, then after six seconds either shows the ad or
 * goes straight to MainActivity.
 */
package com.Dallalix.BESSAN;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class splash extends AppCompatActivity {
    public InterstitialAd mInterstitialAd;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Fires after the shown ad is closed and hands off to MainActivity on the ad path.
                startActivity(new Intent(splash.this, MainActivity.class));
                finish();
            }


        });

        // After 6 s, the ad is shown if the check passes, and the onAdClosed() callback then starts
        // MainActivity. Otherwise MainActivity starts right away, so both paths reach it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(splash.this, MainActivity.class));
                    finish();
                }
            }
        },6000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending six-second runnable, so a splash left early does not launch
        // MainActivity later.
        handler.removeCallbacksAndMessages(null);
    }
}
