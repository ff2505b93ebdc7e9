package nl.melnobex.ilos.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import nl.melnobex.ilos.R;
import nl.melnobex.ilos.backgroundExecutors.photo.PhotoResizeSendApiCallBackgroundExecutor;
import nl.melnobex.ilos.entities.api.report.Photo;

/**
 * The damage report: takes a full-size photo with the camera app, lets the user add a remark and
 * sends both with the location, employee and position that the scan screen hands over.
 */
public class PhotoActivity extends MelnobexActivity {
    private static final int REQUEST_PHOTO = 1;

    private File photoFile;
    private Bitmap photo;
    private Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        afterViews();

        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "report.jpg");
        sendButton = findViewById(R.id.btnSend);
        sendButton.setOnClickListener(view -> send());
        findViewById(R.id.btnTakePhoto).setOnClickListener(view -> takePhoto());
        findViewById(R.id.btnBack).setOnClickListener(view -> handleBack());
    }

    private void takePhoto() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PHOTO);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            photo = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            ((ImageView) findViewById(R.id.ivPhoto)).setImageBitmap(photo);
            sendButton.setEnabled(photo != null);
        }
    }

    private void send() {
        Intent intent = getIntent();
        Photo model = new Photo();
        model.locationGln = intent.getStringExtra("locationGln");
        // The scan screen hands the employee over as the text of its field.
        try {
            model.employeeId = Integer.parseInt(intent.getStringExtra("employeeId"));
        } catch (Exception e) {
            model.employeeId = getSettings().get("employeeId", 0);
        }
        model.latitude = intent.getDoubleExtra("latitude", -1);
        model.longitude = intent.getDoubleExtra("longitude", -1);
        model.remark = ((EditText) findViewById(R.id.etRemark)).getText().toString();

        sendButton.setEnabled(false);
        new PhotoResizeSendApiCallBackgroundExecutor(this).execute(photo, model);
    }

    public void handleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }
}
