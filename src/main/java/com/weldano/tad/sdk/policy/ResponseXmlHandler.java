/*
 * A single shared SAX handler turns the ad response into an AdContainer: each element name selects
 * an ElementAction from the start or end map, and the handler keeps the current banner, the
 * current item detail and the open text element between callbacks. Text is collected only while a
 * field, entry or value is open, and endField, endEntry and endValue apply the trimmed text by its
 * name attribute to the container, the banner or the detail. Because this state lives in fields of
 * one instance, parse is synchronized and clears the record state when it ends.
 */
package com.weldano.tad.sdk.policy;

import android.graphics.Color;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import com.weldano.tad.sdk.AdContainer;
import com.weldano.tad.sdk.AppDownloadBanner;
import com.weldano.tad.sdk.BannerDetail;
import com.weldano.tad.sdk.BannerType;
import com.weldano.tad.sdk.BaseBanner;
import com.weldano.tad.sdk.CallBanner;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.ImageBannerInfo;
import com.weldano.tad.sdk.MediaBanner;
import com.weldano.tad.sdk.PlayerBanner;
import com.weldano.tad.sdk.PopupBanner;
import com.weldano.tad.sdk.TextBanner;
import com.weldano.tad.sdk.WebBanner;
import com.weldano.tad.sdk.banner.AnimationType;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.type.AdType;

/**
 * Shared SAX handler that fills an AdContainer from the ad response (see README.md):
 * section = the container, record = a banner, item = a landing detail; field, entry and value
 * carry a named text value of the section, the record and the item; block, group and list wrap
 * the fields, the items and the records.
 */
public final class ResponseXmlHandler extends DefaultHandler {

	private static final ResponseXmlHandler instance = new ResponseXmlHandler();

	/**
	 * The kinds stored in depth; all are above 0, which is what characters tests, while -1 means
	 * no text element is open.
	 */
	private static final int FIELD = 1, ENTRY = 2, VALUE = 3;

	/**
	 * Keyed by the element's qualified name; both maps are filled once in the constructor and only
	 * read afterwards.
	 */
	private Map startHandlers;
	private Map endHandlers;

	public static final ResponseXmlHandler getInstance() {
		return instance;
	}

	private ResponseXmlHandler() {
		this.startHandlers = new HashMap();
		this.endHandlers = new HashMap();

		// Names missing from these maps are ignored at start and end alike, so unknown elements
		// pass through without effect.
		startHandlers.put("section", 	new SectionStartAction(this));
		startHandlers.put("record", 	new RecordStartAction(this));
		startHandlers.put("item", 		new ItemStartAction(this));
		startHandlers.put("entry", 		new EntryStartAction(this));
		startHandlers.put("field", 		new FieldStartAction(this));
		startHandlers.put("value", 		new ValueStartAction(this));
		startHandlers.put("block", 		new ResetDepthAction(this));
		startHandlers.put("group", 		new ResetDepthAction(this));
		startHandlers.put("list", 		new ResetDepthAction(this));

		endHandlers.put("section", 		new SectionEndAction(this));
		endHandlers.put("record", 		new RecordEndAction(this));
		endHandlers.put("item", 		new ItemEndAction(this));
		endHandlers.put("entry", 		new EntryEndAction(this));
		endHandlers.put("field", 		new FieldEndAction(this));
		endHandlers.put("value", 		new ValueEndAction(this));
		endHandlers.put("block", 		new BlockEndAction(this));
		endHandlers.put("group", 		new GroupEndAction(this));
		endHandlers.put("list", 		new ListEndAction(this));
	}

	/**
	 * container is the target given to parse, banner and detail the record and item being filled,
	 * name and text the open text element.
	 */
	private AdContainer container;
	private BaseBanner banner;
	private BannerDetail detail;
	private String name;
	private final StringBuffer text = new StringBuffer();
	/**
	 * Collected for a Player item and applied together by endItem, since PlayerBanner takes them
	 * in one setSource call.
	 */
	private String videoUrl;
	private String videoTitle;

	/** FIELD, ENTRY or VALUE while inside that element, -1 otherwise */
	int depth = -1;

	/**
	 * One instance holds the parse state, so parses run one at a time.
	 */
	public final synchronized void parse(String message, AdContainer container) throws TadException {
		this.container = container;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser saxParser = factory.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader();
			xmlReader.setContentHandler(this);
			// external entities are resolved to empty input instead of being fetched
			xmlReader.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			xmlReader.parse(new InputSource(new StringReader(message)));
		} catch (Throwable t) {
			// Any failure, from the SAX parser, a setter, a number or a type name, surfaces as
			// TadException; e.g. an entry duration of "abc" makes Integer.parseInt throw and fails
			// the whole parse, while banners already added stay in the container.
			throw new TadException("!E0075: invalid ad response", t);
		} finally {
			// Cleared even after a failure so the next parse never attaches values to a leftover
			// record or item; name and text are reset when the next text element opens.
			this.banner = null;
			this.detail = null;
			this.depth = -1;
		}
	}

	/**
	 * Also clears the text buffer, unlike the end methods, which only set depth.
	 */
	static void resetDepth(ResponseXmlHandler owner) {
		owner.depth = -1;
		owner.text.setLength(0);
	}

	@Override
	public final void characters(char[] buffer, int start, int length) {
		// Text outside a field, entry or value is dropped; SAX may split one text into several
		// calls, hence appending rather than assigning.
		if (depth > 0) text.append(buffer, start, length);
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		// qName is used, not localName, so names are matched with any prefix included.
		ElementAction handler = (ElementAction) startHandlers.get(qName);
		if (handler != null) handler.handle(attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		ElementAction handler = (ElementAction) endHandlers.get(qName);
		// End actions receive null, as an end tag has no attributes.
		if (handler != null) handler.handle(null);
	}

	final void startSection(Attributes attributes) {
		// A new section drops any record or item left over from before.
		banner = null;
		detail = null;
		resetDepth(this);
	}

	final void endSection() {
		depth = -1;
	}

	final void startRecord(Attributes attributes) {
		// A missing type attribute or an unknown name throws from valueOf and fails the parse;
		// Image and Text get their own classes, and every other type, Popup included, gets
		// PopupBanner.
		BannerType type = BannerType.valueOf(attributes.getValue("type"));
		banner = (type == BannerType.Image) ? new ImageBanner()
				: (type == BannerType.Text) ? new TextBanner() : new PopupBanner();
	}

	final void endRecord() {
		// Added at record end, after all its entries and items, so the container receives a fully
		// filled banner.
		container.addBanner(banner);
		banner = null;
	}

	final void startItem(Attributes attributes) {
		// A missing or unknown type throws as in startRecord; an AdType without a case here leaves
		// detail as it was.
		switch (AdType.valueOf(attributes.getValue("type"))) {
		case Web: detail = new WebBanner(); break;
		case Call: detail = new CallBanner(); break;
		case Media: detail = new MediaBanner(); break;
		// Cleared so a Player item never inherits the video of an earlier one.
		case Player: detail = new PlayerBanner(); videoUrl = null; videoTitle = null; break;
		case AppDl: detail = new AppDownloadBanner(); break;
		case Image: detail = new ImageBannerInfo(); break;
		}
	}

	final void endItem() {
		// Applied only now, after all values have been read; either part is null if its value
		// never came.
		if (detail instanceof PlayerBanner) ((PlayerBanner) detail).setSource(videoUrl, videoTitle);
		// A record must be open: an item outside one throws NullPointerException here, which fails
		// the parse.
		banner.addDetail(detail);
		detail = null;
	}

	private void startText(Attributes attributes, int kind) {
		// name is null when the attribute is absent; then no name matches and the text is dropped.
		name = attributes.getValue("name");
		text.setLength(0);
		// Records which kind is open; each end method acts on its own element, not on this value.
		depth = kind;
	}

	final void startField(Attributes attributes) { startText(attributes, FIELD); }

	final void startEntry(Attributes attributes) { startText(attributes, ENTRY); }

	final void startValue(Attributes attributes) { startText(attributes, VALUE); }

	/** a value of the section: the container */
	final void endField() {
		// Trimmed, so surrounding whitespace is ignored; e.g. <field name="duration"> 30 </field>
		// sets a duration of 30.
		String value = text.toString().trim();
		// Closing the text element stops characters from collecting more.
		depth = -1;
		// Unlisted names are ignored; the numeric names throw on non-numbers, failing the parse.
		if ("cookie".equals(name)) container.setCookie(value);
		else if ("duration".equals(name)) container.setDurationTime(Integer.parseInt(value));
		else if ("rolling".equals(name)) container.setRollingBanner(Boolean.parseBoolean(value));
		else if ("animation".equals(name)) container.setRollingAnimationType(AnimationType.fromCode(Integer.parseInt(value)));
		else if ("index".equals(name)) container.setIndex(Integer.parseInt(value));
		else if ("sdkVersion".equals(name)) container.setSdkVersion(value);
		else if ("sdkUrl".equals(name)) container.setSdkUrl(value);
	}

	/** a value of the record: the banner */
	final void endEntry() {
		// As in endField; the entry belongs to the current banner, so a common entry name outside
		// a record throws NullPointerException.
		String value = text.toString().trim();
		depth = -1;
		// Common names are tried first, so a type-specific name is reached only when none of them
		// matched; e.g. imageUrl on an ImageBanner goes to setImageUrl.
		if ("index".equals(name)) banner.setIndex(Integer.parseInt(value));
		else if ("title".equals(name)) banner.setTitle(value);
		else if ("duration".equals(name)) banner.setDuration(Integer.parseInt(value));
		else if ("url".equals(name)) banner.setUrl(value);
		else if ("landingUrl".equals(name)) banner.setLandingUrl(value);
		else if ("extra".equals(name)) banner.setExtra(value);
		else if ("animation".equals(name)) banner.setAnimation(AnimationType.fromCode(Integer.parseInt(value)));
		else if (banner instanceof ImageBanner) {
			ImageBanner imageBanner = (ImageBanner) banner;
			if ("clickUrl".equals(name)) imageBanner.setClickUrl(value);
			else if ("imageUrl".equals(name)) imageBanner.setImageUrl(value);
		} else if (banner instanceof TextBanner) {
			TextBanner textBanner = (TextBanner) banner;
			// titleColor and subtitleColor go through Color.parseColor, which takes #RRGGBB text
			// and throws on an unknown format, failing the parse.
			if ("thumbnailUrl".equals(name)) textBanner.setThumbnailUrl(value);
			else if ("width".equals(name)) textBanner.setWidth(Integer.parseInt(value));
			else if ("height".equals(name)) textBanner.setHeight(Integer.parseInt(value));
			else if ("title2".equals(name)) textBanner.setTitle2(value);
			else if ("description".equals(name)) textBanner.setDescription(value);
			else if ("textSize".equals(name)) textBanner.setTextSize(Integer.parseInt(value));
			else if ("backgroundStyle".equals(name)) textBanner.setBackgroundStyle(Integer.parseInt(value));
			else if ("titleColor".equals(name)) textBanner.setTitleColor(Color.parseColor(value));
			else if ("subtitleColor".equals(name)) textBanner.setSubtitleColor(Color.parseColor(value));
		} else if (banner instanceof PopupBanner) {
			PopupBanner popupBanner = (PopupBanner) banner;
			if ("popupUrl".equals(name)) popupBanner.setPopupUrl(value);
			else if ("content".equals(name)) popupBanner.setContent(value);
		}
	}

	/** a value of the item: the landing detail */
	final void endValue() {
		String value = text.toString().trim();
		depth = -1;
		// With no item open, detail is null, every instanceof fails and the value is dropped.
		if (detail instanceof WebBanner) {
			WebBanner web = (WebBanner) detail;
			if ("url".equals(name)) web.setUrl(value);
			else if ("popup".equals(name)) web.setPopup(Boolean.parseBoolean(value));
			else if ("landscapeHeight".equals(name)) web.setHeightOfLandscape(Integer.parseInt(value));
			else if ("portraitHeight".equals(name)) web.setHeightOfPortait(Integer.parseInt(value));
		} else if (detail instanceof CallBanner) {
			if ("phoneNumber".equals(name)) ((CallBanner) detail).setPhoneNumber(value);
		} else if (detail instanceof MediaBanner) {
			if ("mediaUrl".equals(name)) ((MediaBanner) detail).setMediaUrl(value);
		} else if (detail instanceof PlayerBanner) {
			// Kept in the handler, not in the detail, until endItem.
			if ("videoUrl".equals(name)) videoUrl = value;
			else if ("title".equals(name)) videoTitle = value;
		} else if (detail instanceof AppDownloadBanner) {
			if ("appUrl".equals(name)) ((AppDownloadBanner) detail).setAppUrl(value);
		} else if (detail instanceof ImageBannerInfo) {
			ImageBannerInfo imageInfo = (ImageBannerInfo) detail;
			if ("width".equals(name)) imageInfo.setWidth(Integer.parseInt(value));
			else if ("height".equals(name)) imageInfo.setHeight(Integer.parseInt(value));
			else if ("imageUrl".equals(name)) imageInfo.setImageUrl(value);
			else if ("linkUrl".equals(name)) imageInfo.setLinkUrl(value);
		}
	}

	/** the fields are over */
	final void endBlock() {
		// Closes any text element left open, so later text is not collected into it.
		depth = -1;
	}

	/** the record's items are over */
	final void endGroup() {
		// Makes sure no item stays current after the group, so stray values find no detail and are
		// dropped.
		detail = null;
	}

	/** the records are over */
	final void endList() {
		// After the list no record is current; endRecord has already added each one to the
		// container.
		banner = null;
	}
}
