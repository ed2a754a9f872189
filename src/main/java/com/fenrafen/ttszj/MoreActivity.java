/*
 * Shows the More page and sends its three clickable views through one click handler: onCreate
 * registers the activity as listener for each view, and onClick picks the action by view id,
 * either opening a policy page or finishing.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * More page: links to the privacy policy and the service agreement, and a back button.
 */
public class MoreActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Ids not registered in onCreate fall to default and do nothing, so adding a link means
        // both registering its view and adding a case here.
        switch (v.getId()) {
            case R.id.more_back_btn:
                finish();
                break;
            case R.id.more_privacy_tv:
                startActivity(new Intent(this, set_privacy_policyActivity.class));
                break;
            case R.id.more_service_tv:
                startActivity(new Intent(this, set_service_agreementActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        findViewById(R.id.more_back_btn).setOnClickListener(this);
        findViewById(R.id.more_privacy_tv).setOnClickListener(this);
        findViewById(R.id.more_service_tv).setOnClickListener(this);
    }
}
