// Stand-in for the Smartech message SDK's scheduled-notification type, which no registry serves: the
// alarm receiver reads only its name (as its log tag).
package unnamed

class SMTScheduleNotification
