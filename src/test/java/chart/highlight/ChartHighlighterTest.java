package chart.highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.dorlerex.AbbreviatedValueFormatter;
import chart.data.PieChartData;
import chart.data.PieSlice;
import chart.data.PieSliceDataSet;

/** The app's chart highlighters pick the tapped bar or slice of the data the chart draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ChartHighlighterTest {

    private static void layout(View chart, int width, int height) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
    }

    /** Twelve monthly nets as the biller history builds them: |net| per month, one bar each. */
    @Test
    public void tapOnAMonthBarPicksThatMonthWhateverTheHeight() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        layout(chart, 1200, 400);
        float[] nets = {0, 300, 1250, 80, 0, 0, 40, 0, 0, 900, 0, 12500};
        ArrayList<s6.BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < nets.length; i++) {
            entries.add(new s6.BarEntry(i, nets[i]));
        }
        s6.BarDataSet set = new s6.BarDataSet("Apr - Mar", entries);
        set.a.clear();
        set.a.add(0xFF00C2B2);
        set.setValueFormatter(new AbbreviatedValueFormatter());
        chart.setData(new s6.BarData(set));
        Bitmap bitmap = Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        RectF bar = chart.barRects.get(11);
        assertEquals(0xFF00C2B2, bitmap.getPixel((int) bar.centerX(), (int) bar.bottom - 2));
        // Bars are matched on x alone: a tap high above the short bar 3 still picks month 3.
        Highlight h = chart.getHighlighter().getHighlight(chart.barRects.get(3).centerX(), 5f);
        assertEquals(3f, h.x, 0f);
        assertEquals(80f, h.y, 0f);
        assertEquals("12.5k", set.getValueFormatter().getFormattedValue(12500f));
    }

    @Test
    public void tapOnASlicePicksItAndOutsideTheCirclePicksNothing() {
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        layout(chart, 400, 400);
        chart.setRotationAngle(0f);
        ArrayList<PieSlice> slices = new ArrayList<>();
        slices.add(new PieSlice(100f, "Rent"));
        slices.add(new PieSlice(1f, "Water"));
        slices.add(new PieSlice(299f, "Food"));
        chart.setData(new PieChartData(new PieSliceDataSet(slices)));
        chart.setMinAngleForSlices(20f);

        // The 1-unit slice is drawn 20 degrees wide; the others share the rest by value.
        assertEquals(20f, chart.drawAngles[1], 0.01f);
        assertEquals(360f, chart.absoluteAngles[2], 0.01f);
        // Straight down from the centre (90 degrees) lies in the widened slice (85.8..105.8).
        Highlight h = chart.getHighlighter().getHighlight(200f, 300f);
        assertEquals("Water", ((s6.PieEntry) chart.entryFor(h)).label);
        assertEquals("Rent", ((s6.PieEntry) chart.entryFor(chart.getHighlighter().getHighlight(300f, 210f))).label);
        assertNull(chart.getHighlighter().getHighlight(399f, 399f));
    }
}
