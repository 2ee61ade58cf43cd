package com.sysabex.platinum.event;

/**
 * How a screen wants the host screen's toolbar: title (with the page its title links to, if any),
 * navigation icon, whether the toolbar is hidden, how opaque it is, and the pin action it offers.
 */
public class ToolbarConfig {

    public enum ToolbarIcon {
        BACK,
        BACK_BLUE,
        NAVIGATION_BLUE
    }

    public enum ToolbarAnimation {
        ALPHA_MIN,
        ALPHA_MAX
    }

    public enum ToolbarAction {
        MAP_PIN,
        INFO_PIN
    }

    private final String title;
    private final String titleUrl;
    private final ToolbarIcon icon;
    private final boolean hidden;
    private final ToolbarAnimation animation;
    private ToolbarAction action;

    public ToolbarConfig(String title, ToolbarIcon icon, boolean hidden, ToolbarAnimation animation) {
        this(title, null, icon, hidden, animation);
    }

    public ToolbarConfig(String title, String titleUrl, ToolbarIcon icon, boolean hidden, ToolbarAnimation animation) {
        this.title = title;
        this.titleUrl = titleUrl;
        this.icon = icon;
        this.hidden = hidden;
        this.animation = animation;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public ToolbarIcon getIcon() {
        return icon;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ToolbarAnimation getAnimation() {
        return animation;
    }

    public ToolbarAction getAction() {
        return action;
    }

    public void setAction(ToolbarAction action) {
        this.action = action;
    }
}
