/*
 * Replacement for Telegram's org.telegram.messenger.NotificationCenter (outside code that no
 * registry serves): observers by notification id; posts reach them on the posting thread.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {
    private static int totalEvents = 1;

    public static final int dialogsNeedReload = totalEvents++;
    public static final int messagesDidLoaded = totalEvents++;
    public static final int didReceivedNewMessages = totalEvents++;
    public static final int chatSearchResultsLoading = totalEvents++;
    public static final int updateRedPacketStatus = totalEvents++;
    public static final int updateRedPacketNum = totalEvents++;
    public static final int kickOutChatRoom = totalEvents++;
    public static final int vieNeedRefresh = totalEvents++;
    public static final int userInfoDidLoaded = totalEvents++;
    public static final int appDidLogout = totalEvents++;

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    private static final NotificationCenter Instance = new NotificationCenter();
    private final HashMap<Integer, ArrayList<NotificationCenterDelegate>> observers = new HashMap<>();

    public static NotificationCenter getInstance() {
        return Instance;
    }

    public synchronized void addObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.get(id);
        if (list == null) {
            observers.put(id, list = new ArrayList<>());
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Observers hear the post at once on the posting thread, from a copy of the list taken under
     * the lock. Telegram's own centre can hold posts back while an animation runs; this stub never
     * does.
     */
    public void postNotificationName(int id, Object... args) {
        ArrayList<NotificationCenterDelegate> list;
        synchronized (this) {
            list = observers.containsKey(id) ? new ArrayList<>(observers.get(id)) : new ArrayList<NotificationCenterDelegate>();
        }
        for (NotificationCenterDelegate observer : list) {
            observer.didReceivedNotification(id, args);
        }
    }
}
