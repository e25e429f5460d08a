package com.Dallalix.BESSAN;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.a.a.k;

public class splash extends AppCompatActivity {
    public k mInterstitialAd;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ImageView(this);
        setContentView(R.layout.activity_splash);
        mInterstitialAd = new k(this);
        mInterstitialAd.d(getString(R.string.admob_interstitial));
        c.d.b.a.a.e adRequest = new c.d.b.a.a.e(new c.d.b.a.a.e.a_2());
        mInterstitialAd .b(adRequest);
        mInterstitialAd.c(new c.d.b.a.a.c_2() {
            @Override
            public void i() {
                startActivity(new Intent(splash.this, MainActivity.class));
                finish();
            }


        });

        // After 6 s, the ad is shown if the check passes, and the i() callback then starts
        // MainActivity. Otherwise MainActivity starts right away, so both paths reach it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                if (mInterstitialAd.a()) {
                    mInterstitialAd.f();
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
        handler.removeCallbacksAndMessages(null);
    }
}
