// Stand-in for the outside library es.voghdev.pdfviewpager (LegacyPDFPagerAdapter), written for
// this app. It holds only the members the app calls.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class LegacyPDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "LegacyPDFPagerAdapter";

    private final Context context;
    private final String pdfPath;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int pageCount;

    // offscreenSize is accepted for the caller's signature; the ViewPager itself keeps the limit.
    public LegacyPDFPagerAdapter(Context context, String pdfPath, int offscreenSize) {
        this.context = context;
        this.pdfPath = pdfPath;
        open();
    }

    private void open() {
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath),
                    ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "Cannot open PDF " + pdfPath, e);
            closeRenderer();
        }
    }

    private void closeRenderer() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Cannot close renderer", e);
            }
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (Exception | LinkageError e) {
                Log.e(TAG, "Cannot close file", e);
            }
            descriptor = null;
        }
        pageCount = 0;
    }

    @Override
    public int getCount() {
        // When the PDF cannot be opened, this stub reports one page, a centred text view with the
        // file's name. The library's adapter instead reports no pages when it has no renderer.
        return renderer != null ? pageCount : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (renderer != null) {
            view = renderPage(position);
        }
        if (view == null) {
            view = fallbackView();
        }
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private View renderPage(int position) {
        PdfRenderer.Page page = null;
        try {
            page = renderer.openPage(position);
            int width = Math.max(1, page.getWidth());
            int height = Math.max(1, page.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(bitmap);
            return imageView;
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "Cannot render page " + position + " of " + pdfPath, e);
            return null;
        } finally {
            if (page != null) {
                try {
                    page.close();
                } catch (Exception | LinkageError e) {
                    Log.e(TAG, "Cannot close page", e);
                }
            }
        }
    }

    private View fallbackView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(pdfPath == null ? "" : new File(pdfPath).getName());
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
