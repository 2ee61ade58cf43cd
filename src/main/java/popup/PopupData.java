package popup;

import java.io.Serializable;

/**
 * Content of a Digital Gate information popup screen, as the flow hands it over.
 */
public class PopupData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
