package com.dradaro.qibla.my_enum

enum class NotificationType {
    TURN_OFF,       // Notification bildirim tipini kapatıyor tamamen
    SILENT,         // Notification bildirim tipi sessiz vakitlerde kullanılacak
    DEFAULT,        // Notification bildirimi varsayılan ton ile gelecek
    ADHAN;          // Notification bildirim tipi ezan seçilmiş ezan gelecek

    @Suppress("unused")
    companion object {
        /**
         * Position is an ordinal index into entries, so the declaration order above must match the
         * stored positions; an out-of-range value throws.
         */
        fun getNotificationTypeByPosition(position: Int): NotificationType {
            return entries[position]
        }
    }
}
