/*
 * Shows a single image: the URL or path string from the launching intent's "image" extra is handed
 * to Glide, which loads it asynchronously into the layout's image view.
 */
package dalnevio.salesfokuz.expense.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        String imageurl = getIntent().getStringExtra("image");
        String tabvalue=getIntent().getStringExtra("tabposition");

        ImageView imageViewmain = findViewById(R.id.image);

        // Glide ties the load to this activity's lifecycle, so a request still in flight is
        // dropped when the screen is destroyed.
        Glide.with(this)
                .load(imageurl)
                .into(imageViewmain);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
