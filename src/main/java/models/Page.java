/*
 * Realm object for a page, with id, title and body behind plain getters and setters. PageJobTest
 * finds a saved page by its id and then checks its title and body.
 */
package models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Page extends RealmObject {
    private String id;
    private String title;
    private String body;

    /**
     * Injects the object context when the instance is a RealmObjectProxy.
     */
    public Page() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
