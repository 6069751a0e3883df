/*
 * Shared Android helpers, reached through one lazily created instance, except the static
 * orientation method. They report whether a Wi-Fi, mobile or WiMAX network is connected and apply
 * fonts loaded from assets. They also build timestamp-named PNG paths and files under
 * AppFolders.getRootPath() and decode content URIs into reduced bitmaps. The URI-to-bytes and
 * URI-to-Base64 methods build on getGalleryBitmapFromURI, so each returns null when that decode
 * yields nothing. No state is kept apart from the single instance.
 */
package com.valletia.cstaskmanagement.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class Utility {
	private static Utility _instance = null;

	/**
	 * Private so that getInstance is the only way to obtain an object.
	 */
	private Utility() {

	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Utility getInstance() {
		if (_instance == null)
			_instance = new Utility();

		return _instance;
	}

	public boolean isNetworkAvailable(Context context) {
		// Get Network Info from connectivity Manager
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetwork = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		NetworkInfo mobileNetwork = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		NetworkInfo wiMax = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);


		// A missing setting reads as 0, which counts as airplane mode off.
		boolean airplaneModeEnabled = Settings.System.getInt(
				context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) != 0;

		boolean wiFiAvailable = false;
		boolean mobileAvailable = false;
		boolean wiMaxAvailable = false;

		// Check whether a Wifi, Mobile or WiMAX connection is available.
		// If anyone is available, it returns true, otherwise false
		if (wifiNetwork != null) {
			wiFiAvailable = wifiNetwork.isConnected();
		}
		if (mobileNetwork != null) {
			mobileAvailable = mobileNetwork.isConnected();
		}
		if (wiMax != null) {
			wiMaxAvailable = wiMax.isConnected();
		}
		// Airplane mode overrides whatever the three NetworkInfo objects report, so the result is
		// false even if one still claims to be connected.
		if (airplaneModeEnabled) {
			wiFiAvailable = false;
			mobileAvailable = false;
			wiMaxAvailable = false;
		}
		boolean available = wiFiAvailable || mobileAvailable || wiMaxAvailable;

		if (!available) {
			if (context instanceof Activity) {
				((Activity) context).runOnUiThread(new Runnable() {

					@Override
					public void run() {
					}
				});

			}
		}

		return available;
	}

	/**
	 * Each call loads the typeface from the assets folder again; the file name must match an asset
	 * exactly, including case.
	 */
	public void setHVFont(Context context, TextView textView) {
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"hv.ttf");
		textView.setTypeface(myTypeface);

	}

	public void setHVFont(Context context, Button button) {
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"hv.ttf");
		button.setTypeface(myTypeface);

	}

	public void setRobotoRegularFont(Context context, TextView textView) {
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"robotoregular.ttf");
		textView.setTypeface(myTypeface);

	}

	public void setRobotoCondensedFont(Context context, Button button) {
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"Roboto-Condensed.ttf");
		button.setTypeface(myTypeface);

	}

	
	
	public void setRobotoCondensedFont(Context context, TextView textView) {
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"Roboto-Condensed.ttf");
		textView.setTypeface(myTypeface);

	}

	
	

	/**
	 * Creates an empty png file in the app's root folder and returns it.
	 */

	public File getImageFile() {

		// Getting current time in milliseconds
		String imageFilePath = AppFolders.getRootPath()
				+ System.currentTimeMillis() + ".png";

		File file = new File(imageFilePath);

		// The name is the wall-clock time, so it repeats only within the same millisecond. An
		// existing file is deleted so the caller always gets a new empty file.
		if (file.exists())
		{
			file.delete();
			file = new File(imageFilePath);

		}
		try {
			// On IOException the failure is only logged and the File is still returned, so it may
			// not exist on disk.
			file.createNewFile();

		} catch (IOException e) {

			DebugHelper.printException(e);
		
		}

		return file;
	}


	/**
	 * Builds the same kind of path as getImageFile but creates nothing; two calls in the same
	 * millisecond return the same path.
	 */
	public String getImageFilePath() {

		// Getting current time in milliseconds
		String imageFilePath = AppFolders.getRootPath()
				 +  System.currentTimeMillis() + ".png";
		
			return imageFilePath;
	}

	
	 
	  

	
	
	/**
	 * Returns a downsampled bitmap for the given URI, scaled to 400x265.
	 */

	public Bitmap getBitmapFromURI(Context context, Uri uri) {

		Bitmap b = null;

		try {

			InputStream bitmapStream = context.getContentResolver()
					.openInputStream(uri);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// Subsampling during decode keeps a large photo from being held at full size before
			// the fixed-size scale below.
			options.inSampleSize = 3;
			b = BitmapFactory.decodeStream(bitmapStream, null, options);
			bitmapStream.close();
			// Content that is not an image decodes to null.
			if (b == null) {
				return null;
			}

			// The target size ignores the source aspect ratio, so a square photo is stretched to
			// 400 wide by 265 high.
			b = Bitmap.createScaledBitmap(b, 400, 265, false);

			if (b.getWidth() > 800) {
				b = Bitmap.createScaledBitmap(b, 800, b.getHeight(), false);
			}

			if (b.getHeight() > 600) {
				b = Bitmap.createScaledBitmap(b, b.getWidth(), 600, false);
			}
		} catch (IOException e) {
			DebugHelper.printException(e);
		}

		// On IOException b keeps whatever it held when the exception was thrown: null if the
		// stream failed to open, or the decoded bitmap if only close failed.
		return b;

	}

	public Bitmap getHDBitmapFromURI(Context context, Uri uri) {

		try {

			InputStream bitmapStream = context.getContentResolver()
					.openInputStream(uri);

			BitmapFactory.Options options = new BitmapFactory.Options();

			// Read only the image bounds to pick a sample size
			options.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
			// returned, but the stream is consumed, which is why it is reopened below.
			BitmapFactory.decodeStream(bitmapStream, null, options);

			int width = options.outWidth;
			int height = options.outHeight;

			int scale = 1;
			// Halves both sides while neither half drops below 300, doubling scale each time; for
			// example 2000x1500 becomes 1000x750 (scale 2), then 500x375 (scale 4), then stops
			// because 250 is under 300. Unknown bounds of -1 stop at once with scale 1.
			while (true) {
				if (width / 2 < 300 || height / 2 < 300) {
					break;
				}
				width /= 2;
				height /= 2;
				scale *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;

			bitmapStream.close();

			try {
				InputStream bitmapStreamTemp = context.getContentResolver()
						.openInputStream(uri);

				final Bitmap b = BitmapFactory.decodeStream(bitmapStreamTemp,
						null, o2);
				bitmapStreamTemp.close();
				return b;

			} catch (OutOfMemoryError e) {

				DebugHelper.printError(e);
				return null;
			} catch (Error e) {
				DebugHelper.printError(e);

				return null;
			}

		} catch (IOException e) {
		}

		return null;

	}

	/**
	 * Returns the bitmap for the given URI, scaled to 400x265.
	 */

	public Bitmap getGalleryBitmapFromURI(Context context, Uri uri) {

		Bitmap bm = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 3;

		try {
			InputStream bitmapStream = context.getContentResolver()
					.openInputStream(uri);
			bm = BitmapFactory.decodeStream(bitmapStream, null, options);
			bitmapStream.close();
			// Content that is not an image decodes to null.
			if (bm == null) {
				return null;
			}

			bm = Bitmap.createScaledBitmap(bm, 400, 265, false);

		} catch (IOException e) {
			DebugHelper.printException(e);
		}
		// As in getBitmapFromURI, an IOException leaves bm null or holding the unscaled decode,
		// depending on where it was thrown.
		return bm;

	}

	
	public byte[] getByteArrayFromUri(Context context, Uri uri) {

		// The same 400x265 bitmap as the gallery picker; null when the URI cannot be read as an
		// image.
		Bitmap bm = getGalleryBitmapFromURI(context, uri);
		if (bm == null) {
			return null;
		}
		
		
		     ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();  
		     // PNG is lossless, so the quality argument has no effect on the output bytes.
		     bm.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);  
		     byte[] byteArray = byteArrayOutputStream .toByteArray();  
		     
		     return byteArray;

	}

	
	public String getBase64FromUri(Context context, Uri uri) {
		
		
		byte[] byteArray = getByteArrayFromUri(context, uri);
		// No bytes when the URI cannot be read as an image.
		if (byteArray == null) {
			return null;
		}
		// With Base64.DEFAULT the encoded text contains line breaks, so a receiver must accept
		// wrapped Base64.
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
		
	}


	public String getBase64FromBitmap(Context context, Bitmap bitmap) {
		
		
		
		   ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();  
		     // Same PNG encoding as getByteArrayFromUri, but applied to a bitmap the caller
		     // already holds, without any resizing.
		     bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);  
		     byte[] byteArray = byteArrayOutputStream .toByteArray();
		      
		    String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
		    return encodedImage;
	}


	public static Bitmap adjustOrientation(Bitmap bitmap, URI uri) {
	    try {
	        // Reads EXIF from the file path of the java.net.URI, so it needs a URI that names a
	        // local file.
	        ExifInterface exif = new ExifInterface(uri.getPath());
	        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

	        Matrix matrix = new Matrix();
	        // Only a 90-degree tag rotates; every other orientation value leaves the matrix as
	        // identity, so the pixels come back unrotated.
	        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
	            matrix.postRotate(90);
	        }
	        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	    } catch (IOException e) {
	        e.printStackTrace();
	        // Unreadable EXIF gives null rather than the input bitmap, so callers must handle
	        // null.
	        return null;
	    }
	}

	 
	 
}
