/*
 * Feeds hand-written ad answers to the ResponseXmlHandler singleton and checks the AdContainer it
 * fills. Container settings come from the block fields, banners from the list records in order,
 * and landing details from each record's group items. parse gives every call a new container but
 * the same handler, so one test checks that nothing carries over between parses. The last test
 * checks that malformed answers throw TadException.
 */
package com.weldano.tad.sdk.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;

import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.weldano.tad.sdk.AdContainer;
import com.weldano.tad.sdk.AppDownloadBanner;
import com.weldano.tad.sdk.BannerType;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.PlayerBanner;
import com.weldano.tad.sdk.PopupBanner;
import com.weldano.tad.sdk.TextBanner;
import com.weldano.tad.sdk.WebBanner;
import com.weldano.tad.sdk.banner.AnimationType;
import com.weldano.tad.sdk.exception.TadException;

/** The ad response (ResponseXmlHandler → AdContainer) as written down in README.md. */
@RunWith(RobolectricTestRunner.class)
public class AdResponseParserTest {

    private static AdContainer parse(String xml) {
        AdContainer c = new AdContainer();
        ResponseXmlHandler.getInstance().parse(xml, c);
        return c;
    }

    @Test
    public void fillsTheContainerItsBannersAndTheirLandingDetails() {
        // Unknown elements and field names (<unknown>, "other") are skipped. The Image record has
        // two landing items, Web and Call, and the Text record has no title entry.
        AdContainer c = parse("<section><unknown>x</unknown><block>"
                + "<field name=\"cookie\">c1</field><field name=\"duration\"> 7 </field>"
                + "<field name=\"animation\">6</field><field name=\"index\">3</field>"
                + "<field name=\"sdkVersion\">1.0</field><field name=\"sdkUrl\">u/sdk</field><field name=\"other\">9</field>"
                + "</block><list>"
                + "<record type=\"Image\"><entry name=\"title\">Sale</entry><entry name=\"duration\">12</entry>"
                + "<entry name=\"url\">u/event</entry><entry name=\"clickUrl\">u/b.png</entry><entry name=\"imageUrl\">u/f.png</entry>"
                + "<entry name=\"animation\">15</entry><group>"
                + "<item type=\"Web\"><value name=\"url\">u/land</value><value name=\"popup\">true</value>"
                + "<value name=\"landscapeHeight\">100</value><value name=\"portraitHeight\">200</value></item>"
                + "<item type=\"Call\"><value name=\"phoneNumber\">0101234</value></item></group></record>"
                + "<record type=\"Text\"><entry name=\"thumbnailUrl\">u/t.png</entry><entry name=\"title2\">sub</entry>"
                + "<entry name=\"description\">d</entry><entry name=\"width\">40</entry><entry name=\"height\">30</entry>"
                + "<entry name=\"textSize\">14</entry><entry name=\"backgroundStyle\">2</entry>"
                + "<entry name=\"titleColor\">#102030</entry><entry name=\"subtitleColor\">#405060</entry>"
                + "<group><item type=\"Player\"><value name=\"videoUrl\">u/v.mp4</value><value name=\"title\">clip</value></item></group></record>"
                + "<record type=\"Popup\"><entry name=\"popupUrl\">u/p</entry><entry name=\"content\">hello</entry>"
                + "<group><item type=\"AppDl\"><value name=\"appUrl\">u/app</value></item></group></record>"
                + "</list></section>");

        assertEquals("c1", c.getCookie());
        // The duration " 7 " is trimmed before it is read as a number, giving 7.
        assertEquals(7, c.getDurationTime());
        // Container animation 6 is expected as FadeIn, and banner animation 15 as
        // FadeInForFullPageBanner below.
        assertEquals(AnimationType.FadeIn, c.getRollingAnimationType());
        assertEquals(3, c.getIndex());
        assertEquals("1.0", c.getSdkVersion());
        assertEquals("u/sdk", c.getSdkUrl());
        assertEquals(3, c.bannerCount());

        // The iterator yields banners in record order: Image, Text, Popup.
        Iterator it = c.iterator();
        ImageBanner image = (ImageBanner) it.next();
        assertEquals(BannerType.Image, image.getType());
        assertEquals("Sale", image.getTitle());
        assertEquals(12, image.getDuration());
        assertEquals("u/event", image.getUrl());
        assertEquals("u/b.png", image.getClickUrl());
        assertEquals("u/f.png", image.getImageUrl());
        assertEquals(AnimationType.FadeInForFullPageBanner, image.getAnimation());
        // Both group items count as details, and getFirstDetail gives the first one, the Web item.
        assertEquals(2, image.getDetailCount());
        WebBanner web = (WebBanner) image.getFirstDetail();
        assertEquals("u/land", web.getUrl());
        assertTrue(web.isPopup());
        assertEquals(100, web.getHeightOfLandscape());
        assertEquals(200, web.getHeightOfPortait());

        TextBanner text = (TextBanner) it.next();
        // A record with no title entry leaves the title null.
        assertNull(text.getTitle());
        assertEquals("u/t.png", text.getThumbnailUrl());
        assertEquals("sub", text.getTitle2());
        assertEquals("d", text.getDescription());
        assertEquals(40, text.getWidth());
        assertEquals(30, text.getHeight());
        assertEquals(14, text.getTextSize());
        assertEquals(2, text.getBackgroundStyle());
        // Colors written as #RRGGBB come out as Color.rgb of the three hex pairs, so #102030 gives
        // rgb(0x10, 0x20, 0x30).
        assertEquals(Color.rgb(0x10, 0x20, 0x30), text.getTitleColor());
        assertEquals(Color.rgb(0x40, 0x50, 0x60), text.getSubtitleColor());
        PlayerBanner player = (PlayerBanner) text.getFirstDetail();
        assertEquals("u/v.mp4", player.getVideoUrl());
        assertEquals("clip", player.getTitle());

        PopupBanner popup = (PopupBanner) it.next();
        assertEquals("u/p", popup.getPopupUrl());
        assertEquals("hello", popup.getContent());
        assertEquals("u/app", ((AppDownloadBanner) popup.getFirstDetail()).getAppUrl());
    }

    /**
     * The first parse has a Player item with a video URL. The second has a Player item without one
     * and must get null, not "u/old", so the shared handler reuses nothing it saw earlier.
     */
    @Test
    public void aPlayerItemDoesNotTakeTheVideoOfAnEarlierParse() {
        parse("<section><list><record type=\"Image\"><group><item type=\"Player\">"
                + "<value name=\"videoUrl\">u/old</value><value name=\"title\">t</value></item></group></record></list></section>");
        AdContainer c = parse("<section><list><record type=\"Image\"><group>"
                + "<item type=\"Player\"><value name=\"title\">new</value></item></group></record></list></section>");

        PlayerBanner p = (PlayerBanner) c.getFirstBanner().getFirstDetail();
        assertNull(p.getVideoUrl());
        assertEquals("new", p.getTitle());
    }

    @Test
    public void aBrokenResponseIsATadException() {
        // An unknown record type, a non-numeric duration and an unclosed document must each throw
        // TadException. fail names the input that got through.
        String[] bad = { "<section><list><record type=\"Video\"/></list></section>",
                "<section><block><field name=\"duration\">ten</field></block></section>",
                "<section><list><record type=\"Image\">" };
        for (String xml : bad) {
            try {
                parse(xml);
                fail(xml);
            } catch (TadException expected) {
            }
        }
    }
}
