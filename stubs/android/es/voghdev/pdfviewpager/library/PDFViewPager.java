// Stand-in for the outside library es.voghdev.pdfviewpager (PDFViewPager), written for this app.
// It holds only the members the app calls.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.LegacyPDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfFileName) {
        super(context);
        initAdapter(context, pdfFileName);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void initAdapter(Context context, String pdfFileName) {
        setAdapter(new LegacyPDFPagerAdapter(context, pdfFileName, getOffscreenPageLimit()));
    }
}
