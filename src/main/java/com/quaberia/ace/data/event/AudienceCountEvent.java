/*
 * Carries the three strings of a 002-013 counts message, in the constructor order cnt, members,
 * praise, under event type 7.
 */
package com.quaberia.ace.data.event;

/**
 * The room's counts changed (type 7): the praises just given (memberCount, "0" when someone came or
 * left), the number of viewers shown (memberText) and the show's praises in all (supportCount).
 */
public class AudienceCountEvent extends BaseEvent {

    private String memberCount;
    private String memberText;
    private String supportCount;

    public AudienceCountEvent(String memberCount, String memberText, String supportCount) {
        // The fields are set only here and have no setters, so subscribers read a fixed snapshot.
        super(7);
        this.memberCount = memberCount;
        this.memberText = memberText;
        this.supportCount = supportCount;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getMemberText() {
        return memberText;
    }

    public String getSupportCount() {
        return supportCount;
    }
}
