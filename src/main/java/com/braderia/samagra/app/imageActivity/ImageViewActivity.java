/*
 * Shows one image loaded from a URL passed in the launching Intent, with a menu action that
 * rotates it. onCreate binds the layout, reads the "image_url" extra, then Picasso loads the image
 * into iv_answer with placeholder and error drawables. An empty or missing URL shows the common
 * error message instead.
 */
package com.braderia.samagra.app.imageActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.common.Constants;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends BaseActivity {

    @BindView(R.id.iv_answer)
    ImageView iv_answer;

    private String imageUrl=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        ButterKnife.bind(this);

        //Read extras
        readExtras();

        // TextUtils.isEmpty treats null and "" alike, so both reach the error branch.
        if(!TextUtils.isEmpty(imageUrl)){
            // fit() scales the image to the ImageView's measured size, so Picasso waits until
            // layout has measured it.
            Picasso.with(this)
                    .load(imageUrl)
                    .fit()
                    .placeholder(R.drawable.big_piccasso_placeholder)
                    .error(R.drawable.ic_picture_red)
                    .into(iv_answer);
        }else{
            showMessage(Constants.ERR_COMMON);
        }
    }

    //Read extras from Intent
    private void readExtras(){
        // The key must match the one used by whoever starts this activity.
        imageUrl=getIntent().getExtras().getString("image_url");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_image_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.rotate_image){
            // Rotation accumulates: each tap adds 90 degrees, so four taps reach 360 and look like
            // the start.
            iv_answer.setRotation(iv_answer.getRotation() + 90);
        }

        // Returns the superclass result so other items such as the home button are still handled.
        return super.onOptionsItemSelected(item);
    }
}
