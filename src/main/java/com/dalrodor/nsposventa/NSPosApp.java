package com.dalrodor.nsposventa;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrodor.nsposventa.helpers.JobSchedulerHelper;
import com.dalrodor.nsposventa.utils.AnalyticsUtil;
import com.dalrodor.nsposventa.utils.TimberReleaseTree;

import timber.log.Timber;

public class NSPosApp extends MultiDexApplication {
    public NSPosApp() {
    }


    /**
     * Se ejecuta al abrir la aplicación y se crea (onCreate)
     * Inicia las librerías necesarias para crear y enviar los datos detalles al Firebase
     */

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase
        try {
            // getInstance throws IllegalStateException when no default Firebase app exists yet, so
            // initializeApp runs only in that case.
            FirebaseApp.getInstance();
        } catch (IllegalStateException ex) {
            FirebaseApp.initializeApp(this.getApplicationContext());
        }

        // Planted before the analytics setup so later logging goes through the release tree.
        Timber.plant(new TimberReleaseTree());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
        AnalyticsUtil.setAccountId(firebaseAnalytics, null, this.getApplicationContext());
        JobSchedulerHelper.generateJob(this);
    }
}
