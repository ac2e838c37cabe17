/*
 * Shows activity_main and links its bottom navigation bar to the navigation host. Tapping an item
 * switches the hosted screen, and the highlighted item follows navigation.
 */
package com.evnelin.regalosfreeapp.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.evnelin.regalosfreeapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the store, the video rewards and the profile, one bottom-navigation item each.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Must come after setContentView, because this lookup searches the activity's views for
        // nav_host_fragment.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
    }
}
