/*
 * Stand-in for ir.beigirad's ZigzagView, which no registry here serves: a plain FrameLayout in place
 * of the ticket-shaped frame. No code calls it; the layout only holds it.
 */
package ir.beigirad.zigzagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZigzagView extends FrameLayout {

    public ZigzagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
