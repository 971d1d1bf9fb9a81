/*
 * Checks that the details panel starts hidden, that a click on the card shows it, and that a click
 * on the surrounding container hides it again. The shared click helper also drains the main
 * looper.
 */
package com.garsatix.garsatix_driver.activities;

import static com.garsatix.garsatix_driver.activities.DriverLoginTest.click;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    @Test
    public void cardShowsDetailsAndContainerHidesThem() {
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class).setup().get();
        assertEquals(View.GONE, product.llProductDetails.getVisibility());
        click(product.cvProductDetails);
        assertEquals(View.VISIBLE, product.llProductDetails.getVisibility());
        click(product.rlContainer);
        assertEquals(View.GONE, product.llProductDetails.getVisibility());
    }
}
