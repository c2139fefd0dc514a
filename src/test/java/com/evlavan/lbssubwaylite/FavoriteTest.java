/*
 * Walks the favourites flow through real screens. Stars in the search results add stations or
 * toggle them off, and the star on the arrival screen adds one more. FavoriteList then shows them
 * in name order with line and region, opens a station, and deletes one after a confirmation
 * dialog. Every started activity is rebuilt from the Intent left on its starter's shadow. row
 * idles the main looper so that list children exist before one is fetched by position.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    @Test
    public void starsAddOrRemoveStationsThatFavoriteListListsByNameOpensAndDeletesAfterAsking() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.btnManual).performClick();
        SearchStationList search = Robolectric.buildActivity(SearchStationList.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.inputText)).setText("ㅅㄷ");
        ListView found = (ListView) search.findViewById(R.id.list);
        // rows: 사당, 사당, 숙대입구, 신당, 신대방, 신도림, 신도림
        row(found, 2).findViewById(R.id.btnAddFavorite).performClick();
        row(found, 4).findViewById(R.id.btnAddFavorite).performClick();
        row(found, 4).findViewById(R.id.btnAddFavorite).performClick();
        assertEquals(R.drawable.star_off, shadowOf(((ImageButton) row(found, 4).findViewById(R.id.btnAddFavorite)).getDrawable()).getCreatedFromResId());
        // 신당 is opened and starred from the arrival screen instead.
        shadowOf(found).performItemClick(3);
        ArrivalInfo info = Robolectric.buildActivity(ArrivalInfo.class, shadowOf(search).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.AFavoriteImg).performClick();
        assertEquals(R.drawable.star, shadowOf(((ImageButton) info.findViewById(R.id.AFavoriteImg)).getDrawable()).getCreatedFromResId());

        setting.findViewById(R.id.btnFavorite).performClick();
        FavoriteList favorites = Robolectric.buildActivity(FavoriteList.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ListView list = favorites.favoriteListView;
        // Only 숙대입구 and 신당 remain, in name order.
        assertEquals(2, list.getCount());
        assertEquals("숙대입구", ((TextView) row(list, 0).findViewById(R.id.FStation)).getText().toString());
        View second = row(list, 1);
        assertEquals("신당", ((TextView) second.findViewById(R.id.FStation)).getText().toString());
        assertEquals("2호선", ((TextView) second.findViewById(R.id.FLine)).getText().toString());
        assertEquals("수도권", ((TextView) second.findViewById(R.id.FCity)).getText().toString());
        // Clicking a favourite starts ArrivalInfo for that station, here 신당.
        shadowOf(list).performItemClick(1);
        ArrivalInfo opened = Robolectric.buildActivity(ArrivalInfo.class, shadowOf(favorites).getNextStartedActivity()).setup().get();
        assertEquals("신당역", ((TextView) opened.findViewById(R.id.CurStation)).getText().toString());

        row(list, 0).findViewById(R.id.btnFDelete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The question names the station being deleted.
        assertEquals("등록된 숙대입구역을  즐겨찾기에서 삭제 하시겠습니까?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion completes on the main looper; afterwards both the Favorite table and the
        // list hold only 신당.
        shadowOf(Looper.getMainLooper()).idle();
        Cursor rows = Setting.cellDb.query("select * from Favorite");
        assertEquals(1, rows.getCount());
        rows.close();
        assertEquals(1, list.getCount());
        assertEquals("신당", ((TextView) row(list, 0).findViewById(R.id.FStation)).getText().toString());
    }

    /**
     * position counts in the adapter, so subtracting the first visible position gives the child
     * index; getChildAt returns null for a row that is off the screen.
     */
    private static View row(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
