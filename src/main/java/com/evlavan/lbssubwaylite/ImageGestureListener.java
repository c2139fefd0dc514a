/*
 * Handles gestures on the zoomable subway map: a long press zooms in, and a single tap finds the
 * nearest station and offers a menu for it. The tap is mapped back to unscaled map coordinates
 * through the view's matrix and matched against Subway rows by Manhattan distance. Each row for
 * that station name becomes a menu entry, and SearchDialogClickListener handles the choice. The
 * other callbacks just defer to the base class.
 */
package com.evlavan.lbssubwaylite;

import android.database.Cursor;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ViewTouchImage image;

    ImageGestureListener(ViewTouchImage viewTouchImage) {
        super();
        image = viewTouchImage;
    }

    public final boolean onDoubleTap(MotionEvent motionevent) {
        return super.onDoubleTap(motionevent);
    }

    public final boolean onDoubleTapEvent(MotionEvent motionevent) {
        return super.onDoubleTapEvent(motionevent);
    }

    public final boolean onDown(MotionEvent motionevent) {
        return super.onDown(motionevent);
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Scales by 1.5 about the origin while the x scale is under 4, so the scale runs 1, 1.5, 2.25,
     * 3.375, 5.0625 and then stops; savedMatrix is kept equal to matrix.
     */
    public final void onLongPress(MotionEvent motionevent) {
        float values[] = new float[9];
        image.matrix.getValues(values);
        if(values[Matrix.MSCALE_X] < 4F) {
            image.matrix.postScale(1.5F, 1.5F);
            image.savedMatrix.set(image.matrix);
        }
        super.onLongPress(motionevent);
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    public final void onShowPress(MotionEvent motionevent) {
        super.onShowPress(motionevent);
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
        return super.onSingleTapConfirmed(motionevent);
    }

    public final boolean onSingleTapUp(MotionEvent motionevent) {
        // A nonzero centerX skips the lookup and only passes the tap to the base class.
        if(image.centerX == 0) {
            float values[] = new float[9];
            image.matrix.getValues(values);
            // tap position in unscaled map coordinates
            int x = (int)(motionevent.getX() / values[Matrix.MSCALE_X] - values[Matrix.MTRANS_X] / values[Matrix.MSCALE_X]);
            // y is also divided by the x scale; for example, scale 2 and y translation -100 map a
            // tap at y 300 to 150 + 50 = 200.
            int y = (int)(motionevent.getY() / values[Matrix.MSCALE_X] - values[Matrix.MTRANS_Y] / values[Matrix.MSCALE_X]);
            ArrayList stations = new ArrayList();
            // Finds stations of the selected city within Manhattan distance 150 of the tap,
            // nearest first.
            Cursor cursor = Setting.subwayDb.query((new StringBuilder()).append("SELECT * FROM Subway WHERE City = ").append(Setting.selectedCity).append(" AND (ABS(X-").append(x).append(")+ABS(Y-").append(y).append(")) < 150 ORDER BY (ABS(X-").append(x).append(")+ABS(Y-").append(y).append(")) ASC").toString());
            // If one is near, only its city and name are kept, and the cursor is replaced by all
            // rows with that name in that city.
            if(cursor.moveToFirst()) {
                StationInfo nearest = new StationInfo();
                nearest.city = cursor.getInt(0);
                nearest.station = cursor.getString(2);
                cursor.close();
                cursor = Setting.subwayDb.query((new StringBuilder()).append("SELECT * FROM Subway WHERE City = ").append(nearest.city).append(" AND (Station = '").append(nearest.station).append("' )").toString());
            }
            // Columns are read by position, so the Subway table's column order must stay as listed
            // here.
            if(cursor.moveToFirst())
                do {
                    StationInfo stationinfo = new StationInfo();
                    stationinfo.city = cursor.getInt(0);
                    stationinfo.line = cursor.getInt(1);
                    stationinfo.station = cursor.getString(2);
                    stationinfo.preStation = cursor.getString(3);
                    stationinfo.nextStation = cursor.getString(4);
                    stationinfo.forwardSchedule = cursor.getString(5);
                    stationinfo.backwardSchedule = cursor.getString(6);
                    stationinfo.quickTransfer = cursor.getString(7);
                    stationinfo.x = cursor.getInt(8);
                    stationinfo.y = cursor.getInt(9);
                    stations.add(stationinfo);
                } while(cursor.moveToNext());
            cursor.close();
            // Items: 0 picks the start station, 1 the end station, then one entry per line, then
            // the closing label; two lines give five items.
            CharSequence items[] = new CharSequence[3 + stations.size()];
            // The first two labels show an already chosen station once caption or subtitle is
            // longer than one character.
            if(image.caption.length() > 1)
                items[0] = (new StringBuilder()).append("\uCD9C\uBC1C\uC5ED : ").append(image.caption).toString();
            else
                items[0] = "\uCD9C\uBC1C\uC5ED\uC73C\uB85C";
            if(image.subtitle.length() > 1)
                items[1] = (new StringBuilder()).append("\uB3C4\uCC29\uC5ED : ").append(image.subtitle).toString();
            else
                items[1] = "\uB3C4\uCC29\uC5ED\uC73C\uB85C";
            for(int k = 0; k < stations.size(); k++) {
                StationInfo lineStation = (StationInfo)stations.get(k);
                items[2 + k] = (new StringBuilder()).append(Setting.lineName(lineStation.line)).append(" \uB3C4\uCC29 \uC815\uBCF4").toString();
                // The closing label goes in the slot after the last line entry, at index
                // stations.size() + 2.
                if(k == stations.size() - 1)
                    items[1 + (2 + k)] = "\uCDE8\uC18C";
            }

            image.dialogBuilder = (new android.app.AlertDialog.Builder(image.getContext())).setItems(items, new SearchDialogClickListener(this, stations, items));
            // The dialog is shown, titled with the station's name, only when the lookup returned
            // rows.
            if(cursor.getCount() > 0) {
                image.dialogBuilder.setTitle(((StationInfo)stations.get(0)).station);
                image.dialogBuilder.show();
            }
            return super.onSingleTapUp(motionevent);
        }
        return super.onSingleTapUp(motionevent);
    }
}
