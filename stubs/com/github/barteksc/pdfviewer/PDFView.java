// Stand-in for the PDF viewer library's view (com.github.barteksc.pdfviewer.PDFView): a renderer
// that is not rebuilt here. load() reads the named asset and logs its name and size (tag PDFView)
// where the real view would draw it; a missing asset is logged as an error.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Offers only load(); the library's configurator also has options such as pages and onLoad.
     */
    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                long size = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                Log.i("PDFView", "showing " + assetName + " (" + size + " bytes)");
            } catch (IOException e) {
                Log.e("PDFView", "cannot open " + assetName, e);
            }
        }
    }
}
