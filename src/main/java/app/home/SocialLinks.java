/*
 * Builds four tasks, one per social media account, each opening the account's page through a task
 * from UrlIntentFactory.viewUrl and then logging an analytics selection event with the account's
 * name.
 */
package app.home;

import e.a.a.c.f.analytics.ItemsBuilder;
import e.a.a.c.f.analytics.ItemsArrayConsumer;
import app.shop.model.ItemInfo;
import app.ui.task.Task;
import app.ui.task.TaskUtils;

import java.util.Optional;
import app.media2.AppHelper;

public class SocialLinks {
    public final Task<?> instagram;
    public final Task<?> facebook;
    public final Task<?> youtube;
    public final Task<?> twitter;

    public SocialLinks(UrlIntentFactory urlIntentFactory) {
        this.instagram = new SocialLink(urlIntentFactory.viewUrl("https://www.instagram.com/sample_account"), "instagram");
        this.facebook = new SocialLink(urlIntentFactory.viewUrl("https://www.facebook.com/sample.account"), "facebook");
        this.youtube = new SocialLink(urlIntentFactory.viewUrl("https://www.youtube.com/channel/SAMPLE_CHANNEL_ID"), "you_tube");
        this.twitter = new SocialLink(urlIntentFactory.viewUrl("https://twitter.com/sample_account"), "twitter");
    }

    /**
     * Task decorator: runs the wrapped task, then records which link was chosen.
     */
    public static class SocialLink implements Task {
        public final Task<?> target;
        public final String name;

        public SocialLink(Task task, String name) {
            this.target = task;
            this.name = name;
        }

        @Override
        public Object get() {
            // The wrapped task runs first, so an exception from it skips the analytics event.
            this.target.get();
            ItemInfo item = new ItemInfo();
            item.itemName = this.name;
            ItemsBuilder event = (ItemsBuilder) AppHelper.newEventBuilder();
            // Logged as a select_item event whose item list name groups all four links; the item
            // list id is left null and the single item carries this link's name, e.g. "you_tube".
            event.key = "select_item";
            event.params.bundle.putString("item_list_id", null);
            event.params.bundle.putString("item_list_name", "Followable Social Media Accounts");
            Optional.ofNullable(item).ifPresent(new ItemsArrayConsumer(event));
            AppHelper.logEvent(event.build());
            return null;
        }

        @Override
        public void execute(Task.TaskCallback taskCallback) {
            TaskUtils.execute(this, taskCallback);
        }
    }
}
