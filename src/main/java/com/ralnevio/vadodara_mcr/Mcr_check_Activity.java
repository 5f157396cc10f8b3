/*
 * Collects photos for a check report, from the camera or the gallery, and passes their file paths
 * and captions to Location_Activity_report. A picked or captured image is first decoded into the
 * shared bitmap field and shown in the large preview. It is written to a JPEG and listed in the
 * grid only when the user taps the grid's add tile or the continue button. Camera shots are
 * re-encoded by SaveImageTask into the file the camera was given, and gallery picks are copied
 * into a new file through drawTextToBitmap. listImage puts each saved path at the front of
 * array_image_path and clears bitmap, so a null bitmap means no image is waiting to be saved.
 */
package com.ralnevio.vadodara_mcr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ralnevio.vadodara_mcr.Adapter.Mcr_checkAdapter;
import com.ralnevio.vadodara_mcr.helper.SharePrefranc;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Mcr_check_Activity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imageView2;
    ImageView img_back_mcr;
    /**
     * Image picked or captured but not yet saved. Non-null makes the continue and add-tile
     * handlers save it before doing anything else, and listImage resets it to null after each
     * save.
     */
    Bitmap bitmap;
    private Context mContext;
    private GridView gridView;
    /**
     * After init, width is the full screen width but height is half the screen height, which is
     * the size used for the preview.
     */
    int height, width;
    private Button btn_continue;
    private Uri uri;
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private int SELECT_FILE = 1;
    private int REQUEST_CAMERA = 0;
    /**
     * Set from the "type" extra: "Camera" selects camera capture, and any other value selects the
     * gallery picker.
     */
    private String type = "";
    private String post_type_id = "";
    private String caption_text = "";
    private String number = "";
    private String id = "";
    private TextView txt_main_title;
    /**
     * Saved photo paths, newest first, followed by the "AddImage" marker that init adds. Because
     * the marker stays at the end, size() > 1 means at least one photo is saved, and the add-tile
     * limit of size() < 4 counts the marker.
     */
    ArrayList<String> array_image_path = new ArrayList<>();
    /**
     * Captions kept in the same order as the saved paths, one per listImage call; every caller
     * sets caption_text to "" first.
     */
    ArrayList<String> array_caption = new ArrayList<>();
    /**
     * Count shown as "n/4". It goes up on each successful camera or gallery result and down on a
     * delete tap.
     */
    int image_count = 0;
    private TextView txt_imagecount;
    private boolean continues_status = false;
    private Uri fileUri;
    private Uri pictureFile;
    /**
     * Holds "file:" plus the absolute path of the newest file from getOutputMediaFile. Being
     * static, it is shared by all instances, and onActivityResult parses it to find the camera's
     * output.
     */
    private static String mCurrentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mcr_check_activity);
        init();
        // Registered after init() returns, so it replaces the listener init() set on the same
        // button.
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap != null) {
                    if (type.equals("Camera")) {
                        caption_text = "";
                        // The "Continues" step makes SaveImageTask open the report after saving,
                        // instead of relaunching the camera.
                        new SaveImageTask(mContext, "Continues").execute();
                    } else {
                        caption_text = "";
                        try {
                            // For a gallery pick, a new timestamped file is created and the
                            // decoded image is written into it.
                            pictureFile = Uri.fromFile(getOutputMediaFile());
                            System.out.println("pictureFile:" + pictureFile);
                            if (pictureFile == null) {
                                return;
                            }

                            FileOutputStream fos = new FileOutputStream(pictureFile.getPath());
                            // drawTextToBitmap returns a mutable copy with the (empty) caption
                            // drawn on it. The copy is compressed to JPEG at quality 100.
                            drawTextToBitmap(mContext, bitmap, caption_text).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            listImage(pictureFile.getPath());
                            // The handler runs again. listImage has just cleared bitmap, so this
                            // second pass takes the else branch and either opens the report or
                            // shows the toast.
                            btn_continue.performClick();
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // Greater than 1 because the "AddImage" marker is always in the list.
                    if (array_image_path.size() > 1) {
                        Intent i = new Intent(mContext, Location_Activity_report.class);
                        i.putStringArrayListExtra("img_list", array_image_path);
                        i.putStringArrayListExtra("caption_list", array_caption);
                        i.putExtra("name", post_type_id);
                        i.putExtra("number", number);
                        i.putExtra("id", id);
                        startActivity(i);
                    } else {
                        Toast.makeText(mContext, "Please add at list one image", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    private void init() {
        mContext = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The full screen size goes into preferences before height is halved. For example, a
        // 1920-pixel-tall screen stores 1920 and gives the preview a height of 960.
        height = dm.heightPixels;
        width = dm.widthPixels;
        SharePrefranc.setDevicesHeightToPref(mContext, height);
        SharePrefranc.setDevicesWidthToPref(mContext, width);
        height = height / 2;

        imageView2 = (ImageView) findViewById(R.id.imageView2);
        img_back_mcr = (ImageView) findViewById(R.id.img_back_mcr);
        btn_continue = (Button) findViewById(R.id.btn_continue);
        txt_main_title = (TextView) findViewById(R.id.txt_main_title);
        btn_continue.setOnClickListener(this);
        gridView = (GridView) findViewById(R.id.gridView);
        txt_imagecount = (TextView) findViewById(R.id.txt_imagecount);

        imageView2.getLayoutParams().height = height;
        img_back_mcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Marker entry shown as the add tile. listImage inserts at index 0, so the marker stays
        // last.
        array_image_path.add("AddImage");
        Mcr_checkAdapter mcr_checkAdapter = new Mcr_checkAdapter(mContext, array_image_path);
        gridView.setAdapter(mcr_checkAdapter);

        // The launching intent must carry "type" and "name" extras. If the extras Bundle or either
        // value is null, the calls below throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        post_type_id = extras.getString("name");
        number = extras.getString("number");
        id = extras.getString("id");
        // Maps the "name" id to a screen title. An id not listed keeps the layout's default title.
        if (post_type_id.equalsIgnoreCase("2")) {
            txt_main_title.setText("HS Check");
        } else if (post_type_id.equalsIgnoreCase("4")) {
            txt_main_title.setText("Tapori Check");
        } else if (post_type_id.equalsIgnoreCase("3")) {
            txt_main_title.setText("Arms Check");
        } else if (post_type_id.equalsIgnoreCase("1")) {
            txt_main_title.setText("MCR Check");
        } else if (post_type_id.equalsIgnoreCase("5")) {
            txt_main_title.setText("Incident Reporting");
        } else if (post_type_id.equalsIgnoreCase("15")) {
            txt_main_title.setText(getResources().getString(R.string.absconders_check));
        }
        // In camera mode, capture starts at once when the screen opens.
        if (type.equals("Camera")) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // getOutputMediaFileUri also updates mCurrentPhotoPath, which onActivityResult reads
            // back to locate the photo.
            fileUri = getOutputMediaFileUri(); // create a file to save the image
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name
            // let the camera app read and write the output uri
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // start the image capture intent
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A delete tap is recognised by the id of the clicked view.
                if (view.getId() == R.id.img_delete) {
                    image_count--;
                    txt_imagecount.setText(String.valueOf(image_count) + "/4");
                    array_caption.remove(position);
                } else {
                    // Only the marker tile starts an add, and only while the list, marker
                    // included, has fewer than 4 entries.
                    if (array_image_path.get(position).equals("AddImage") && array_image_path.size() < 4) {
                        // A pending image is saved first. For the camera, SaveImageTask with
                        // "Grid" relaunches the camera after saving. For the gallery, the image is
                        // saved here and the user taps the tile again to pick the next one.
                        if (bitmap != null) {
                            if (type.equals("Camera")) {
                                caption_text = "";
                                new SaveImageTask(mContext, "Grid").execute();
                            } else {
                                caption_text = "";
                                try {
                                    pictureFile = Uri.fromFile(getOutputMediaFile());
                                    System.out.println("pictureFile:" + pictureFile);
                                    if (pictureFile == null) {
                                        return;
                                    }
                                    FileOutputStream fos = new FileOutputStream(pictureFile.getPath());
                                    drawTextToBitmap(mContext, bitmap, caption_text).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.flush();
                                    fos.close();
                                    listImage(pictureFile.getPath());
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            if (type.equals("Camera")) {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                fileUri = getOutputMediaFileUri(); // create a file to save the image
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name
                                // let the camera app read and write the output uri
                                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                // start the image capture intent
                                startActivityForResult(cameraIntent, REQUEST_CAMERA);
                            } else {
                                // Opens a chooser over images in external media storage. The
                                // result arrives in onActivityResult with SELECT_FILE.
                                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "You can add maximum 4 image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                try {
                    // The counter and preview are updated here, but the file is only listed later,
                    // when the image is saved from the grid or continue handler.
                    image_count++;
                    continues_status = true;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 1 decodes the image at full resolution, with no
                    // downscaling.
                    options.inSampleSize = 1;

                    // The camera wrote to the URI built from the last getOutputMediaFile call.
                    // Parsing the stored "file:" string and taking getPath() gives the plain path,
                    // for example "/…/.Temp/IMG_<timestamp>.jpg".
                    fileUri = Uri.parse(mCurrentPhotoPath);
                    bitmap = BitmapFactory.decodeFile(fileUri.getPath(), options);
                    imageView2.setImageBitmap(bitmap);
                    txt_imagecount.setText(String.valueOf(image_count) + "/4");

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled or failed capture clears bitmap, so nothing is pending to save.
                bitmap = null;
            }
        } else if (requestCode == SELECT_FILE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The gallery returns a content URI. getPath turns it into a filesystem path
                    // that BitmapFactory can read.
                    uri = data.getData();
                    System.out.println("fileUri:" + uri);
                    String tempPath = getPath(uri, this);
                    System.out.println("tempPath:" + tempPath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    bitmap = BitmapFactory.decodeFile(tempPath, options);
                    imageView2.setImageBitmap(bitmap);
                    image_count++;
                    txt_imagecount.setText(String.valueOf(image_count) + "/4");
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reads the MediaStore DATA column of the first row returned for the URI. If there is no row
     * or no column, this throws, and the caller's catch leaves bitmap and the counter unchanged.
     */
    public String getPath(Uri uri, Activity activity) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * On API 21 and above, returns a content URI from this app's FileProvider authority so the
     * camera app can write to it through the granted flags. Older versions get a plain file URI.
     * Both paths call getOutputMediaFile, which updates mCurrentPhotoPath.
     */
    public Uri getOutputMediaFileUri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return FileProvider.getUriForFile(this, "com.ralnevio.vadodara_mcr.provider", getOutputMediaFile());
        else
            return Uri.fromFile(getOutputMediaFile());
    }

    /**
     * Builds, but does not create, a timestamped JPEG path in the hidden ".Temp" folder under the
     * public Pictures directory. If that folder cannot be made, the app-specific Pictures
     * directory is used instead.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Temp");

// Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Temp", "Oops! Failed create "
                        + "Temp" + " directory");
                // fall back to the app's own pictures directory, which needs no storage permission
                mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
        // The "file:" prefix lets onActivityResult parse this string back with Uri.parse and get
        // the path from getPath().
        mCurrentPhotoPath = "file:" + mediaFile.getAbsolutePath();
        return mediaFile;
    }

    /**
     * Builds a timestamped JPEG path under Android/data/sample_user_dir on external storage.
     * Returns null if that folder cannot be created.
     */
    private static File getOutputMediaFile_() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/" + "sample_user_dir");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("Temp", "Oops! Failed create "
                        + "Temp" + " directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * Re-encodes the pending camera bitmap into its file on a background thread behind a
     * non-cancelable dialog. On the UI thread it then lists the file and either reopens the picker
     * or camera ("Grid") or opens the report.
     */
    class SaveImageTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog dialog;
        private String next_step = "";

        private SaveImageTask(Context mContext, String step) {
            next_step = step;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(mContext);
            dialog.setMessage("Please wait....");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Bitmap bitmap1 = bitmap;
            try {
                // At this point fileUri is the "file:" URI that onActivityResult set, so getPath()
                // is the photo's filesystem path. The camera's JPEG is overwritten at quality 100.
                File file = new File(fileUri.getPath());
                FileOutputStream foutstream = new FileOutputStream(file);
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, foutstream);
                foutstream.flush();
                foutstream.close();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after the write. It adds the path to the grid and clears
            // bitmap.
            listImage(fileUri.getPath());
            if (next_step.equals("Grid")) {
                if (type.equals("Camera")) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A fresh file and URI for the next shot. This also moves mCurrentPhotoPath on
                    // to the new file.
                    fileUri = getOutputMediaFileUri(); // create a file to save the image
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name
                    // let the camera app read and write the output uri
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // start the image capture intent
                    startActivityForResult(cameraIntent, REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
                }
            } else {
                // Same hand-off as the continue button: at least one saved photo besides the
                // marker is required.
                if (array_image_path.size() > 1) {
                    Intent i = new Intent(mContext, Location_Activity_report.class);
                    i.putStringArrayListExtra("img_list", array_image_path);
                    i.putStringArrayListExtra("caption_list", array_caption);
                    i.putExtra("name", post_type_id);
                    i.putExtra("number", number);
                    i.putExtra("id", id);
                    startActivity(i);
                } else {
                    Toast.makeText(mContext, "Please add at list one image", Toast.LENGTH_SHORT).show();
                }
            }
            dialog.dismiss();
        }
    }

    /**
     * Lists a saved photo first, with its caption, clears the preview bitmap and refreshes the grid.
     */
    private void listImage(String path) {
        // Inserting at index 0 keeps newest photos first and the "AddImage" marker last, matching
        // the order of the captions added next.
        array_image_path.add(0, path);
        array_caption.add(0, caption_text);
        bitmap = null;
        gridView.setAdapter(new Mcr_checkAdapter(mContext, array_image_path));
    }

    /**
     * Copies the bitmap into a mutable one and draws mText near its bottom-left corner, then
     * returns the copy. On any exception it returns null, so a caller's compress call throws and
     * that caller's catch ends the save.
     */
    public Bitmap drawTextToBitmap(Context mContext, Bitmap bitmap, String mText) {
        try {

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            // set default bitmap config if none
            if (bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            // resource bitmaps are immutable,
            // so we need to convert it to mutable one
            bitmap = bitmap.copy(bitmapConfig, true);

            Canvas canvas = new Canvas(bitmap);
            // new antialised Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(205, 92, 92)); // text color - #CD5C5C
            // Text size is one twentieth of the image height. For example, a 4000-pixel-tall photo
            // gets 200-pixel text.
            paint.setTextSize(bitmap.getHeight() / 20); // text size in pixels
            paint.setShadowLayer(1f, 0f, 1f, Color.GRAY); // text shadow

            // draw text at the left edge near the bottom of the Canvas
            Rect bounds = new Rect();
            // With an empty mText the bounds are empty, so y equals the bitmap height and the
            // baseline sits on the bottom edge.
            paint.getTextBounds(mText, 0, mText.length(), bounds);
            int x = (bitmap.getWidth() - bounds.width()) / 6;
            int y = bitmap.getHeight() - bounds.height();
            System.out.println("YYYYY:" + y);
            System.out.println("YYYYYX:" + bounds.height());
            // Drawn from the left edge (x = 0) at baseline y.
            canvas.drawText(mText, 0, y, paint);
            return bitmap;
        } catch (Exception e) {

        }

        return null;
    }
}
