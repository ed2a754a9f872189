/*
 * Shows a first-run consent screen with agree, disagree, privacy-policy and service-agreement text
 * views routed to one click handler. Agreeing stores FirstStart false in the FirstRun preferences
 * and closes; disagreeing closes without writing. The two document views open their activities on
 * top and return here.
 */
package com.fenrafen.ttszj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FirststartPAActivity extends AppCompatActivity  implements View.OnClickListener {

    TextView disagreeButton,agreeButton,privacyText, userServiceText;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.firststart_disagree_btn:
                // Leaves FirstStart at its default true, so HomePageActivity's onRestart finishes
                // the home page as well.
                finish();
                break;

            case R.id.firststart_agree_btn:
                // commit writes synchronously before finish, so HomePageActivity reads false when
                // it restarts and resumes its music instead of closing.
                getSharedPreferences("FirstRun",MODE_PRIVATE).edit().putBoolean("FirstStart",false).commit();
                finish();
                break;

            case R.id.firststart_privacy_tv:
                Intent intent1=new Intent(this, set_privacy_policyActivity.class);
                startActivity(intent1);
                break;
            case R.id.firststart_userservice_tv:
                Intent intent2=new Intent(this, set_service_agreementActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_firststart_pa);

        disagreeButton = findViewById(R.id.firststart_disagree_btn);
        disagreeButton.setOnClickListener(this);
        agreeButton = findViewById(R.id.firststart_agree_btn);
        agreeButton.setOnClickListener(this);

        privacyText=findViewById(R.id.firststart_privacy_tv);
        privacyText.setOnClickListener(this);
        userServiceText=findViewById(R.id.firststart_userservice_tv);
        userServiceText.setOnClickListener(this);
    }

}
