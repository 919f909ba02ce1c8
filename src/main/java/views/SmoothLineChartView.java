/*
 * Draws a smoothed line chart of integer values with six Y labels suffixed "MB", rotated X labels,
 * horizontal grid lines and a gradient fill under the curve. setData stores the values and labels,
 * derives the Y range and asks for a redraw, while onSizeChanged records the padded content size
 * and the axis margins. onDraw moves the origin to the plot's bottom-left corner and calls the
 * axis, grid and line helpers. Every helper maps values with the same pixels-per-unit scale, so
 * higher values are drawn at more negative y from that origin.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmoothLineChartView extends View {

    private Paint axisPaint, linePaint, textPaint, gridPaint;
    private Path path = new Path(), fillPath = new Path();
    private List<Integer> values = new ArrayList<>();

    private String[] xLabels;

    private Paint fillPaint;
    private float maxY = 0, minY = 0;
    private int dataSize;

    private int width, height;
    private float yAxisWidth, xAxisHeight;

    public SmoothLineChartView(Context context) {
        super(context);
        init();
    }

    public SmoothLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 坐标轴画笔
        axisPaint = new Paint();
        axisPaint.setColor(Color.parseColor("#E0E6F1"));
        axisPaint.setStrokeWidth(4);

        // 网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#E0E6F1"));
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);

        // 折线画笔
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#2196F3"));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        // 填充画笔
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#6B7280"));
        textPaint.setTextSize(30);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The list is kept by reference, not copied; an empty list (no traffic yet) draws nothing.
     * xLabels needs at least as many entries as values.
     */
    public void setData(List<Integer> values, String[] xLabels) {
        this.values = values;
        this.xLabels = xLabels;
        this.dataSize = values.size();
        calculateBounds();
        invalidate();
    }

    /**
     * The range always includes 0: values 20, 50, 80 give minY 0 and maxY 80, so the Y labels read
     * 0, 16, 32, 48, 64 and 80 MB. All-zero data gets maxY 100, which keeps the range from being
     * empty.
     */
    private void calculateBounds() {
        if (values.isEmpty()) return;
        maxY = Collections.max(values);
        minY = Collections.min(values);

        // 最小值不高于0，保留负数
        if (minY > 0) minY = 0;
        if (maxY == 0) maxY = 100;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w - getPaddingLeft() - getPaddingRight();
        height = h - getPaddingTop() - getPaddingBottom();

        // 计算坐标轴区域尺寸
        yAxisWidth = textPaint.measureText(String.valueOf(maxY)) + 40;
        xAxisHeight = textPaint.getTextSize() + 40;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (values.isEmpty()) return;

        // 调整画布坐标系，将原点移动到图表区域的左下角
        canvas.translate(
                getPaddingLeft() + yAxisWidth,
                getPaddingTop() + height - xAxisHeight
        );

        // 绘制坐标轴
        drawYAxis(canvas);
        drawXAxis(canvas);
        drawGrid(canvas);

        // 绘制折线
        drawLine(canvas);
    }

    private void drawYAxis(Canvas canvas) {

        float yInterval = (maxY - minY) / 5; // 计算Y轴间隔，总间隔数是5
        float ySpacing = (height - xAxisHeight) / (maxY - minY); // 计算Y轴上每单位长度的像素值

        // 绘制Y轴刻度线和标签
        for (int i = 0; i <= 5; i++) { //5代表间隔数
            // ySpacing times yInterval equals (height - xAxisHeight) / 5, so the six ticks split
            // the plot height into five equal steps whatever the data range; labels are truncated
            // to int.
            float yPos = -i * ySpacing * yInterval;  // 转换为像素位置
            // 绘制刻度线
            canvas.drawLine(0, yPos, -5, yPos, axisPaint);
            // 绘制标签
            String label = (int) (minY + i * yInterval) + "MB";  // 显示实际数据值
            canvas.drawText(label, -30, yPos + 10, textPaint);  // 微调Y坐标以居中标签文字
        }
    }

    private void drawXAxis(Canvas canvas) {
        // 绘制X轴线（在画布左下角位置）
        canvas.drawLine(50, 0,
                width, 0, axisPaint);

        // 绘制X轴标签
        float xSpacing = (width - 50f) / Math.max(1, dataSize - 1); // 计算X轴上每单位长度的像素值
        for (int i = 0; i < dataSize; i++) {
            // Saving and restoring per label keeps each translate and rotate from piling onto the
            // next label.
            canvas.save();
            float xPos = i * xSpacing + 20;
            canvas.translate(xPos, 50);
            // 核心逻辑：通过 rotate(-45f) 实现逆时针旋转45度
            canvas.rotate(-45f);
            // 绘制文本（注意：此时文本是相对于旋转后的坐标系绘制的）
            canvas.drawText(xLabels[i], 0, 50, textPaint);
            canvas.restore();

        }
    }

    private void drawGrid(Canvas canvas) {
        // 绘制水平网格线（Y轴方向）
        float ySpacing = (height - xAxisHeight) / (maxY - minY); // 计算Y轴上每单位长度的像素值

        // Starting at 1 skips the line at the baseline, where the X axis is already drawn.
        for (int i = 1; i <= 5; i++) {
            float yPos = -i * ySpacing * ((maxY - minY) / 5);
            canvas.drawLine(50, yPos, width, yPos, gridPaint);
        }
    }

    private void drawLine(Canvas canvas) {
        // Both paths are fields reused on every draw, so without the reset the curves from earlier
        // frames would be drawn again.
        path.reset();
        fillPath.reset();

        // 计算数据点位置
        float xSpacing = (width - 50f) / Math.max(1, dataSize - 1);
        float ySpacing = (height - xAxisHeight) / (maxY - minY); // 计算Y轴上每单位长度的像素值
        List<PointF> points = new ArrayList<>();

        for (int i = 0; i < dataSize; i++) {
            // The 50 px offset matches the start of the X-axis line, so the first point sits on
            // the axis start.
            float x = i * xSpacing + 50;
            // Y坐标计算：将数据值映射到坐标轴范围内
            float y = -(values.get(i) - minY) * ySpacing;
            points.add(new PointF(x, y));
        }

        // 贝塞尔曲线平滑处理
        path.moveTo(points.get(0).x, points.get(0).y);

        for (int i = 1; i < points.size(); i++) {
            PointF p0 = points.get(i - 1);
            PointF p1 = points.get(i);

            // 计算控制点
            float cx = (p0.x + p1.x) / 2;
            // The control point lies at the midpoint x and the previous point's height, so each
            // segment leaves its start point level and bends toward the next point.
            path.quadTo(cx, p0.y, p1.x, p1.y);
        }

        // 填充渐变区域
        fillPath.addPath(path);
        // Closing down to y 0, the minY level, turns the curve into a region bounded by the
        // baseline.
        fillPath.lineTo(points.get(dataSize - 1).x, 0);
        fillPath.lineTo(points.get(0).x, 0);
        fillPath.close();

        // 设置渐变色
        LinearGradient gradient = new LinearGradient(
                0, -height, 0, 0,
                Color.parseColor("#602196F3"),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
        );
        // The gradient runs from -height down to the baseline and fades to transparent there;
        // CLAMP holds the end colours beyond that span.
        fillPaint.setShader(gradient);
        canvas.drawPath(fillPath, fillPaint);

        // 绘制折线
        canvas.drawPath(path, linePaint);
    }
}
