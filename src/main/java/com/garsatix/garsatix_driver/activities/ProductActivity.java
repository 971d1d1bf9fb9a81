/*
 * Two click handlers on different views toggle one panel, llProductDetails, between shown and
 * gone. The panel starts in whatever state the layout gives it, which the test expects to be gone.
 */
package com.garsatix.garsatix_driver.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsatix.garsatix_driver.R;

/**
 * A product card. Tapping it shows the details; tapping around it hides them.
 */
public class ProductActivity extends BaseActivity {
    @BindView(R.id.cv_product_details)
    CardView cvProductDetails;
    @BindView(R.id.ll_product_details)
    LinearLayout llProductDetails;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cv_product_details)
    void onProductDetailsClick() {
        // This only shows the panel, so repeated taps on the card keep it visible rather than
        // toggling it.
        llProductDetails.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_container)
    void onContainerClick() {
        // This only hides the panel; a tap while it is already hidden changes nothing.
        llProductDetails.setVisibility(View.GONE);
    }
}
