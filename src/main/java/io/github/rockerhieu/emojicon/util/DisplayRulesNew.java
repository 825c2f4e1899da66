/*
 * Holds a fixed table of bracketed text tags, each paired with four code bytes and an image
 * resource id, and turns it into EmojiconNew objects for callers. getAllByType walks the constants
 * in declaration order, so the table's order is the order callers see. getImageMipmapByName
 * searches that same list by tag, and the two delete checks recognise the delete entries by code
 * bytes or by image id. backspace stands apart from the table and sends a delete key press to an
 * EditText. No state is kept beyond the constants, and every list call builds fresh objects.
 */
package io.github.rockerhieu.emojicon.util;

import android.view.KeyEvent;
import android.widget.EditText;

import io.github.rockerhieu.emojicon.R;

import java.util.ArrayList;
import java.util.List;

public enum DisplayRulesNew {

    /**
     * The table is grouped: 23 tags then a delete entry, four times over, then 8 tags and a final
     * delete entry. This puts the delete entries at zero-based positions 23, 47, 71, 95 and 104 in
     * getAllByType's list, so inserting or removing a constant shifts them.
     */
    KJEMOJI0("[微笑]", 240, 159, 152, 129, R.mipmap.emoji_expression_1),
    KJEMOJI1("[撇嘴]", 240, 159, 152, 130, R.mipmap.emoji_expression_2),
    KJEMOJI2("[色]", 240, 159, 152, 131, R.mipmap.emoji_expression_3),
    KJEMOJI3("[发呆]", 240, 159, 152, 132, R.mipmap.emoji_expression_4),
    KJEMOJI4("[得意]", 240, 159, 152, 133, R.mipmap.emoji_expression_5),
    KJEMOJI5("[流泪]", 240, 159, 152, 134, R.mipmap.emoji_expression_6),
    KJEMOJI6("[害羞]", 240, 159, 152, 137, R.mipmap.emoji_expression_7),
    KJEMOJI7("[闭嘴]", 240, 159, 152, 138, R.mipmap.emoji_expression_8),
    KJEMOJI8("[睡]", 240, 159, 152, 139, R.mipmap.emoji_expression_9),
    KJEMOJI9("[大哭]", 240, 159, 152, 140, R.mipmap.emoji_expression_10),
    KJEMOJI10("[尴尬]", 240, 159, 152, 141, R.mipmap.emoji_expression_11),
    KJEMOJI11("[发怒]", 240, 159, 152, 143, R.mipmap.emoji_expression_12),
    KJEMOJI12("[调皮]", 240, 159, 152, 146, R.mipmap.emoji_expression_13),
    KJEMOJI13("[呲牙]", 240, 159, 152, 147, R.mipmap.emoji_expression_14),
    KJEMOJI14("[惊讶]", 240, 159, 152, 148, R.mipmap.emoji_expression_15),
    KJEMOJI15("[难过]", 240, 159, 152, 150, R.mipmap.emoji_expression_16),
    KJEMOJI16("[酷]", 240, 159, 152, 152, R.mipmap.emoji_expression_17),
    KJEMOJI17("[冷汗]", 240, 159, 152, 154, R.mipmap.emoji_expression_18),
    KJEMOJI18("[抓狂]", 240, 159, 152, 156, R.mipmap.emoji_expression_19),
    KJEMOJI19("[吐]", 240, 159, 152, 157, R.mipmap.emoji_expression_20),
    KJEMOJI20("[偷笑]", 240, 159, 152, 158, R.mipmap.emoji_expression_21),
    KJEMOJI21("[愉快]", 240, 159, 152, 160, R.mipmap.emoji_expression_22),
    KJEMOJI22("[白眼]", 240, 159, 152, 161, R.mipmap.emoji_expression_23),
    /**
     * Every BACK constant has the same tag, code bytes and image, so they differ only by position.
     * The explicit (byte) casts give the same values the constructor's own casts would.
     */
    BACK1("[删除]", 240, 159, (byte) 148, (byte) 153, R.mipmap.emoji_expression_delete),

    KJEMOJI23("[傲慢]", 240, 159, (byte) 152, (byte) 162, R.mipmap.emoji_expression_24),
    KJEMOJI24("[饥饿]", 240, 159, (byte) 152, (byte) 163, R.mipmap.emoji_expression_25),
    KJEMOJI25("[困]", 240, 159, (byte) 152, (byte) 164, R.mipmap.emoji_expression_26),
    KJEMOJI26("[惊恐]", 240, 159, (byte) 152, (byte) 165, R.mipmap.emoji_expression_27),
    KJEMOJI27("[流汗]", 240, 159, (byte) 152, (byte) 168, R.mipmap.emoji_expression_28),
    /**
     * KJEMOJI31 and KJEMOJI32 sit before KJEMOJI28. List order follows this declaration order, not
     * the numbers in the names.
     */
    KJEMOJI31("[憨笑]", 240, 159, (byte) 152, (byte) 173, R.mipmap.emoji_expression_29),
    KJEMOJI32("[悠闲]", 240, 159, (byte) 152, (byte) 176, R.mipmap.emoji_expression_30),
    KJEMOJI28("[奋斗]", 240, 159, (byte) 152, (byte) 169, R.mipmap.emoji_expression_31),
    KJEMOJI29("[咒骂]", 240, 159, (byte) 152, (byte) 170, R.mipmap.emoji_expression_32),
    KJEMOJI30("[疑问]", 240, 159, (byte) 152, (byte) 171, R.mipmap.emoji_expression_33),
    KJEMOJI33("[嘘]", 240, 159, (byte) 152, (byte) 177, R.mipmap.emoji_expression_34),
    KJEMOJI34("[晕]", 240, 159, (byte) 152, (byte) 178, R.mipmap.emoji_expression_35),
    KJEMOJI35("[疯了]", 240, 159, (byte) 152, (byte) 179, R.mipmap.emoji_expression_36),
    KJEMOJI36("[衰]", 240, 159, (byte) 152, (byte) 181, R.mipmap.emoji_expression_37),
    KJEMOJI37("[骷髅]", 240, 159, (byte) 152, (byte) 183, R.mipmap.emoji_expression_38),
    KJEMOJI38("[敲打]", 240, 159, 152, 128, R.mipmap.emoji_expression_39),
    KJEMOJI39("[再见]", 240, 159, 152, 135, R.mipmap.emoji_expression_40),
    KJEMOJI41("[擦汗]", 240, 159, 152, 142, R.mipmap.emoji_expression_41),
    KJEMOJI42("[抠鼻]", 240, 159, 152, 144, R.mipmap.emoji_expression_42),
    KJEMOJI43("[鼓掌]", 240, 159, 152, 145, R.mipmap.emoji_expression_43),
    KJEMOJI44("[糗大了]", 240, 159, 152, 149, R.mipmap.emoji_expression_44),
    KJEMOJI45("[坏笑]", 240, 159, 152, 151, R.mipmap.emoji_expression_45),
    KJEMOJI46("[左哼哼]", 240, 159, 152, 153, R.mipmap.emoji_expression_46),
    BACK2("[删除]", 240, 159, (byte) 148, (byte) 153, R.mipmap.emoji_expression_delete),

    KJEMOJI47("[右哼哼]", 240, 159, 152, 155, R.mipmap.emoji_expression_47),
    KJEMOJI48("[哈欠]", 240, 159, 152, 159, R.mipmap.emoji_expression_48),
    KJEMOJI49("[鄙视]", 240, 159, 152, 166, R.mipmap.emoji_expression_49),
    KJEMOJI50("[委屈]", 240, 159, 152, 167, R.mipmap.emoji_expression_50),
    KJEMOJI51("[快哭了]", 240, 159, 152, 172, R.mipmap.emoji_expression_51),
    KJEMOJI52("[阴险]", 240, 159, 152, 174, R.mipmap.emoji_expression_52),
    KJEMOJI53("[亲亲]", 240, 159, 152, 175, R.mipmap.emoji_expression_53),
    KJEMOJI54("[吓]", 240, 159, 152, 180, R.mipmap.emoji_expression_54),
    KJEMOJI55("[可怜]", 240, 159, 152, 182, R.mipmap.emoji_expression_55),
    KJEMOJI56("[菜刀]", 240, 159, 152, 183, R.mipmap.emoji_expression_56),
    /**
     * A negative argument is already in byte range and is stored unchanged, so -72 yields the same
     * byte that 184 would.
     */
    KJEMOJI57("[西瓜]", 240, 159, 152, -72, R.mipmap.emoji_expression_57),
    KJEMOJI58("[啤酒]", 240, 159, 152, -71, R.mipmap.emoji_expression_58),
    KJEMOJI59("[篮球]", 240, 159, 152, -70, R.mipmap.emoji_expression_59),
    /**
     * Many entries from here on share the code bytes 240, 159, 152, 183, as do KJEMOJI37 and
     * KJEMOJI56. A code therefore does not identify an entry by itself; the tag and image id still
     * differ.
     */
    KJEMOJI60("[乒乓]", 240, 159, 152, 183, R.mipmap.emoji_expression_60),
    KJEMOJI61("[咖啡]", 240, 159, 152, 183, R.mipmap.emoji_expression_61),
    KJEMOJI62("[饭]", 240, 159, 152, 183, R.mipmap.emoji_expression_62),
    KJEMOJI63("[猪头]", 240, 159, 152, 183, R.mipmap.emoji_expression_63),
    KJEMOJI64("[玫瑰]", 240, 159, 152, 183, R.mipmap.emoji_expression_64),
    KJEMOJI65("[凋谢]", 240, 159, 152, 183, R.mipmap.emoji_expression_65),
    KJEMOJI66("[嘴唇]", 240, 159, 152, 183, R.mipmap.emoji_expression_66),
    KJEMOJI67("[爱心]", 240, 159, 152, 183, R.mipmap.emoji_expression_67),
    KJEMOJI68("[心碎]", 240, 159, 152, 183, R.mipmap.emoji_expression_68),
    KJEMOJI69("[蛋糕]", 240, 159, 152, 183, R.mipmap.emoji_expression_69),
    BACK3("[删除]", 240, 159, (byte) 148, (byte) 153, R.mipmap.emoji_expression_delete),

    KJEMOJI70("[闪电]", 240, 159, 152, 183, R.mipmap.emoji_expression_70),
    KJEMOJI71("[炸弹]", 240, 159, 152, 183, R.mipmap.emoji_expression_71),
    KJEMOJI72("[刀]", 240, 159, 152, 183, R.mipmap.emoji_expression_72),
    KJEMOJI73("[足球]", 240, 159, 152, 183, R.mipmap.emoji_expression_73),
    KJEMOJI74("[瓢虫]", 240, 159, 152, 183, R.mipmap.emoji_expression_74),
    KJEMOJI75("[便便]", 240, 159, 152, 183, R.mipmap.emoji_expression_75),
    KJEMOJI76("[月亮]", 240, 159, 152, 183, R.mipmap.emoji_expression_76),
    KJEMOJI77("[太阳]", 240, 159, 152, 183, R.mipmap.emoji_expression_77),
    KJEMOJI78("[礼物]", 240, 159, 152, 183, R.mipmap.emoji_expression_78),
    KJEMOJI79("[拥抱]", 240, 159, 152, 183, R.mipmap.emoji_expression_79),
    KJEMOJI80("[强]", 240, 159, 152, 183, R.mipmap.emoji_expression_80),
    KJEMOJI81("[弱]", 240, 159, 152, 183, R.mipmap.emoji_expression_81),
    KJEMOJI82("[握手]", 240, 159, 152, 183, R.mipmap.emoji_expression_82),
    KJEMOJI83("[胜利]", 240, 159, 152, 183, R.mipmap.emoji_expression_83),
    KJEMOJI84("[抱拳]", 240, 159, 152, 183, R.mipmap.emoji_expression_84),
    KJEMOJI85("[勾引]", 240, 159, 152, 183, R.mipmap.emoji_expression_85),
    KJEMOJI86("[拳头]", 240, 159, 152, 183, R.mipmap.emoji_expression_86),
    KJEMOJI87("[差劲]", 240, 159, 152, 183, R.mipmap.emoji_expression_87),
    KJEMOJI88("[爱你]", 240, 159, 152, 183, R.mipmap.emoji_expression_88),
    KJEMOJI89("[NO]", 240, 159, 152, 183, R.mipmap.emoji_expression_89),
    KJEMOJI90("[OK]", 240, 159, 152, 183, R.mipmap.emoji_expression_90),
    KJEMOJI91("[爱情]", 240, 159, 152, 183, R.mipmap.emoji_expression_91),
    KJEMOJI92("[飞吻]", 240, 159, 152, 183, R.mipmap.emoji_expression_92),
    BACK4("[删除]", 240, 159, (byte) 148, (byte) 153, R.mipmap.emoji_expression_delete),

    KJEMOJI93("[跳跳]", 240, 159, 152, 183, R.mipmap.emoji_expression_93),
    KJEMOJI94("[发抖]", 240, 159, 152, 183, R.mipmap.emoji_expression_94),
    KJEMOJI95("[怄火]", 240, 159, 152, 183, R.mipmap.emoji_expression_95),
    KJEMOJI96("[转圈]", 240, 159, 152, 183, R.mipmap.emoji_expression_96),
    KJEMOJI97("[磕头]", 240, 159, 152, 183, R.mipmap.emoji_expression_97),
    KJEMOJI98("[回头]", 240, 159, 152, 183, R.mipmap.emoji_expression_98),
    KJEMOJI99("[跳绳]", 240, 159, 152, 183, R.mipmap.emoji_expression_99),
    KJEMOJI100("[投降]", 240, 159, 152, 183, R.mipmap.emoji_expression_100),
    BACK5("[删除]", 240, 159, (byte) 148, (byte) 153, R.mipmap.emoji_expression_delete),;

    /**
     * Each int is narrowed to a byte, keeping its low eight bits, so 240 is stored as -16 and 159
     * as -97. value appends the image id narrowed the same way, so only the id's low eight bits
     * reach the fifth byte, and two different images can share it.
     */
    DisplayRulesNew(String emojiStr, int byte11, int byte22, int byte33, int byte44, int img) {
        this.emojiStr = emojiStr;
        this.byte1 = (byte) byte11;
        this.byte2 = (byte) byte22;
        this.byte3 = (byte) byte33;
        this.byte4 = (byte) byte44;
        this.img = img;
        this.value = new byte[]{this.byte1, this.byte2, this.byte3, this.byte4, (byte) img};
    }

    private byte byte1;
    private byte byte2;
    private byte byte3;
    private byte byte4;
    private int img;
    private String emojiStr;
    /**
     * The five-byte code passed to EmojiconNew.setCode. The same array object is handed over on
     * every call rather than a new one.
     */
    private byte[] value;

    /**
     * Returns false for a null emojicon or a null code. Otherwise it compares the first four bytes
     * with -16, -97, -108 and -103, which are (byte) 240, 159, 148 and 153, the bytes every BACK
     * constant stores. The fifth byte is ignored, and the code must hold at least four bytes.
     */
    public static boolean isDeleteEmojicon(EmojiconNew emojicon) {
        if (emojicon != null && emojicon.getCode() != null) {
            byte[] emojicode = emojicon.getCode();
            boolean b = emojicode[0] == -16 && emojicode[1] == -97 && emojicode[2] == -108 && emojicode[3] == -103;
            return b;
        }
        return false;

    }

    /**
     * Checks the image id instead of the code. An id of 0 counts as no image and gives false;
     * otherwise the result is true exactly when the id equals emoji_expression_delete, which all
     * five BACK constants use.
     */
    public static boolean isDeleteEmoji(EmojiconNew emoji) {
        if (emoji != null && emoji.getEmoji() != 0) {
            return emoji.getEmoji() == R.mipmap.emoji_expression_delete;
        }
        return false;
    }

    public static List<EmojiconNew> getAllByType() {
        // Sized to the constant count, 105. A new list and new EmojiconNew objects are built on
        // every call, in declaration order, with the delete entries included.
        List<EmojiconNew> datas = new ArrayList<EmojiconNew>(values().length);
        for (DisplayRulesNew data : values()) {
            EmojiconNew emojicon = new EmojiconNew();
            emojicon.setCode(data.value);
            emojicon.setName(data.emojiStr);
            emojicon.setEmoji(data.img);
            datas.add(emojicon);
        }
        return datas;
    }

    public static void backspace(EditText editText) {
        // A null EditText is ignored.
        if (editText == null)
            return;
        // A key-down event for the delete key, with zero times, repeat count, meta state, device
        // and scan code, flagged as coming from a soft keyboard and keeping touch mode. Only the
        // down event is built; no matching up event follows.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        // Routes the event through the view's normal key handling, as a physical delete press
        // would be.
        editText.dispatchKeyEvent(event);
    }


    /**
     * A linear search over a freshly built list, returning the first entry whose tag equals name;
     * for "[删除]" that is BACK1's entry. A null name matches nothing. If no tag matches, a new
     * EmojiconNew filled from KJEMOJI0 is returned, so callers never get null and an unknown tag
     * shows KJEMOJI0's image.
     */
    public static EmojiconNew getImageMipmapByName(String name) {
        List<EmojiconNew> images = getAllByType();
        for (EmojiconNew image : images) {
            if (image.getName().equals(name)) {
                return image;
            }
        }
        EmojiconNew emoji = new EmojiconNew();
        emoji.setCode(KJEMOJI0.value);
        emoji.setName(KJEMOJI0.emojiStr);
        emoji.setEmoji(KJEMOJI0.img);
        return emoji;
    }
}
