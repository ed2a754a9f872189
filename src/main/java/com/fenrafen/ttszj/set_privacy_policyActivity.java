/*
 * Only inflates activity_set_privacy_policy, so the page's text and look change in that layout and
 * its string, not here.
 */
package com.fenrafen.ttszj;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text from strings.xml.
 */
public class set_privacy_policyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_privacy_policy);
    }
}
