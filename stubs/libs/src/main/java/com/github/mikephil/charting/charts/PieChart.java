// Stand-in for MPAndroidChart's PieChart: draws one slice per entry, each sweeping its share of
// maxAngle from rotationAngle in the data set's colours, with the value (as a percentage when
// asked) and label on it, the translucent ring, the hole and the centre text. Sizes are in dp.
// animateY grows the sweep with the easing given. It draws no legend or description and does not
// turn or highlight on touch, so those settings are not kept.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private float phase = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
    }

    public void setCenterTextTypeface(Typeface centerTextTypeface) {
        this.centerTextTypeface = centerTextTypeface;
    }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int transparentCircleColor) {
        this.transparentCircleColor = transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
        this.transparentCircleAlpha = transparentCircleAlpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTap) {
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setEntryLabelColor(int entryLabelColor) {
        this.entryLabelColor = entryLabelColor;
    }

    public void setEntryLabelTypeface(Typeface entryLabelTypeface) {
        this.entryLabelTypeface = entryLabelTypeface;
    }

    public void setEntryLabelTextSize(float entryLabelTextSize) {
        this.entryLabelTextSize = entryLabelTextSize;
    }

    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                return easing.ease(t);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data set this stub leaves the view blank, whereas the library's charts draw a
        // no-data message in its place.
        if (data == null) {
            return;
        }
        PieDataSet set = data.dataSet;
        float total = 0;
        for (PieEntry e : set.entries) {
            total += e.value;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - set.selectionShift * dp;
        if (radius <= 0) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(set.sliceSpace * dp / radius);
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.7f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.entries.size(); i++) {
            PieEntry e = set.entries.get(i);
            float sweep = total > 0 ? e.value / total * maxAngle * phase : 0;
            if (sweep > 0) {
                paint.setColor(set.colors[i % set.colors.length]);
                canvas.drawArc(oval, angle + gap / 2, Math.max(sweep - gap, 0), true, paint);
                double mid = Math.toRadians(angle + sweep / 2);
                float x = cx + (float) Math.cos(mid) * labelRadius;
                float y = cy + (float) Math.sin(mid) * labelRadius;
                float value = usePercentValues ? e.value / total * 100 : e.value;
                textPaint.setColor(data.valueTextColor);
                textPaint.setTextSize(data.valueTextSize * dp);
                textPaint.setTypeface(data.valueTypeface);
                // With no formatter set, the stub prints the raw float through String.valueOf, so
                // a 25 percent slice shows as "25.0". The library never reaches this case, because
                // it falls back to its own default formatter, which rounds the value to a set
                // number of decimals.
                canvas.drawText(data.valueFormatter != null ? data.valueFormatter.getFormattedValue(value)
                        : String.valueOf(value), x, y, textPaint);
                if (e.label != null) {
                    textPaint.setColor(entryLabelColor);
                    textPaint.setTextSize(entryLabelTextSize * dp);
                    textPaint.setTypeface(entryLabelTypeface);
                    canvas.drawText(e.label, x, y + textPaint.getTextSize(), textPaint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(12 * dp);
            textPaint.setTypeface(centerTextTypeface);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int width = (int) (radius * (drawHole ? holeRadius / 100f : 1f) * 2);
            StaticLayout layout = new StaticLayout(centerText, textPaint, Math.max(width, 1),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f + centerTextOffsetX * dp,
                    cy - layout.getHeight() / 2f + centerTextOffsetY * dp);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
