/*
 * Static setters that write each injected dependency into the public fields of a
 * DataSharingFragment. The fragment's tasker getters throw until these setters have stored the
 * messages and customer-info taskers.
 */
package app.address;

import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;

import dagger.MembersInjector;

public abstract class DataSharingFragmentBinder implements MembersInjector<DataSharingFragment> {

    public static void setMessagesTasker(DataSharingFragment fragment, IMessagesTasker messagesTasker) {
        fragment.messagesTasker = messagesTasker;
    }

    public static void setSetCustomerInfoTasker(DataSharingFragment fragment, ISetCustomerInfoTasker setCustomerInfoTasker) {
        fragment.setCustomerInfoTasker = setCustomerInfoTasker;
    }

    public static void setTimeFormatter(DataSharingFragment fragment, TimeFormatter timeFormatter) {
        fragment.timeFormatter = timeFormatter;
    }
}
