/*
 * PDFViewPager subclass that overrides the initAdapter hook so pages come from a
 * LegacyPDFPagerAdapter, which receives the view's current off-screen page limit.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import es.voghdev.pdfviewpager.library.adapter.LegacyPDFPagerAdapter;

public class PDFViewPagerIVZoom extends PDFViewPager {
    public PDFViewPagerIVZoom(Context context, String pdfFileName) {
        super(context, pdfFileName);
    }

    public PDFViewPagerIVZoom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }



    @Override
    protected void initAdapter(Context context, String pdfFileName) {
        setAdapter(new LegacyPDFPagerAdapter(context, pdfFileName,getOffscreenPageLimit()));
    }
}
