/*
 * Tracks which popup types currently hold a ticket, so at most one ticket per type is out until it
 * is released.
 */
package com.weldano.tad.sdk;

import com.weldano.tad.sdk.popup.PopupType;

import java.util.ArrayList;

public final class TicketPool {

    private ArrayList tickets = new ArrayList();

    public final boolean takeTicket(PopupType ticket){
        Logger.debug("*Try To Take An Ticket:" + ticket);
        boolean taken = false;
        // A second take for a held type fails and returns false; releasing it lets the next take
        // succeed.
        if(this.tickets.contains(ticket)){
            taken = false;
        }else{
            this.tickets.add(ticket);
            taken = true;
        }
        return taken;
    }

    public final void releaseTicket(PopupType ticket){
        if(ticket != null){
            Logger.debug("*Release Ticket:"+ticket);
            if(this.tickets.contains(ticket)){
                this.tickets.remove(ticket);
            }
        }
    }
}
