/*
 * Shows one image whose Uri arrives in the launching intent's "data" extra, and lets the user
 * either close the screen or ask the caller to delete it. The bitmap is decoded off the main
 * thread by PhotoLoadTask and handed to the ZoomableImageView when decoding ends. The load starts
 * in onCreate. onStop cancels it if it is unfinished and clears the field, so the next onStart
 * starts it again. The delete button returns RESULT_OK carrying back the "position" extra it was
 * given.
 */
package vn.garlano.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.Layouts;
import unnamed.ViewIds;

public class PhotoActivity extends AppCompatActivity {

    public ZoomableImageView imageView;
    public PhotoLoadTask loadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.leding_activity_photo);

        imageView = (ZoomableImageView) findViewById(ViewIds.image_view);

        Button doneButton = (Button) findViewById(ViewIds.done_button);
        Button deleteButton = (Button) findViewById(ViewIds.delete_button);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED without data tells the caller that nothing is to be deleted.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's own index is echoed back unchanged; -1 is returned if the intent
                // carried none.
                int position = getIntent().getIntExtra("position", -1);

                Intent data = new Intent();
                data.putExtra("position", position);

                setResult(RESULT_OK, data);
                finish();
            }
        });

        loadTask = new PhotoLoadTask();
        loadTask.execute(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts a load that was cancelled when the activity last stopped.
        if (loadTask == null) {
            // After onCreate, loadTask is already set, so this first onStart does not start a
            // second load.
            loadTask = new PhotoLoadTask();
            loadTask.execute(this);
        }
    }

    @Override
    public void onStop() {
        // Only an unfinished task is cancelled and cleared; a finished task stays in the field, so
        // returning to the screen does not decode the image again.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onStop();
    }

    /**
     * Being static, the task reaches the activity only through the argument passed to execute,
     * which it stores for onPostExecute.
     */
    public static final class PhotoLoadTask extends AsyncTask<PhotoActivity, Void, Bitmap> {

        public PhotoActivity activity;

        @Override
        public Bitmap doInBackground(PhotoActivity... activities) {
            activity = activities[0];

            Intent intent = activity.getIntent();

            Uri imageUri = intent.getParcelableExtra("data");

            // message is built but never logged
            new StringBuilder().append("imageUri = ").append(imageUri);

            Bitmap bitmap = null;
            try {
                // Any failure, including a missing Uri, is caught and printed, and null is
                // returned in place of a bitmap.
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread, and AsyncTask skips it for a cancelled task; a null bitmap
            // clears the view.
            activity.imageView.setImageBitmap(bitmap);
        }
    }

}
