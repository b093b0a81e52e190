package unnamed;

/**
 * Holds one laid-out run of text; font, style, anchor and lineBreaks are never set by the
 * constructor and stay null until assigned.
 */
public class TextSegment {

    /**
     * 字体
     */
    public DefaultValueMap font;

    /**
     * 样式
     */
    public TextStyle style;

    /**
     * 文字宽度
     */
    public float width;

    /**
     * 文字高度
     */
    public float height;

    /**
     * 种类
     */
    public ItemConfig kind;

    /**
     * 文字锚点
     */
    public TextAnchor anchor;

    /**
     * 文字间距
     */
    public float spacing;

    /**
     * 行数组
     */
    public ResourceListView lineBreaks;

    /**
     * 字符串内容
     */
    public String string;

    /**
     * 下标
     */
    public int index;

    /**
     * 构造器
     *
     * @param segElementChain  文字段落种类
     * @param index  下标
     * @param spacing  间距
     * @param width  宽度
     * @param string  字符串内容
     * @param height  高度
     */
    public TextSegment(ItemConfig segElementChain, int index, float spacing, float width, String string, float height) {
        this.kind = segElementChain;
        this.index = index;
        this.width = width;
        this.spacing = spacing;
        this.string = string;
        this.height = height;
    }

    /**
     * 获取宽度
     *
     * @return 宽度
     */
    public float getWidth() {
        return width;
    }

    /**
     * 是否有链接样式
     *
     * @return 是true 否false
     */
    public boolean hasLink() {
        // A null hidden() also gives false, since instanceof rejects null.
        return kind.hidden() instanceof AnimatedEntity;
    }

    /**
     * 获取段落种类
     *
     * @return 段落种类
     */
    public ItemConfig getKind() {
        return kind;
    }

    /**
     * 获取下一个段落
     *
     * @return 下一个段落
     */
    public ElementChain getNextSegment() {
        // Returns null rather than failing when the kind has no hidden() value.
        return getKind().hidden() == null ? null : getKind().hidden().getDisplayText();
    }

    /**
     * 获取文字内容
     *
     * @return 文字内容
     */
    public String getText() {
        return string;
    }

    /**
     * 获取文字行高
     *
     * @return 文字行高
     */
    public float getLineHeight() {
        // For FlagComponent the stored height is ignored and a fixed, very large value is
        // returned.
        return kind == ItemConfig.FlagComponent ? 5.0F * 6.805647E37F : height;
    }
}
