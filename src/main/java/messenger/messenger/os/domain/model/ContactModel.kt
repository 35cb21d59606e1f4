package messenger.messenger.os.domain.model

/**
 * Holds one contact's id, phone, name, lookup key and avatar, and compares by value. phoneTrim
 * defaults to the phone with every space removed, so "012 345 678" gives "012345678", while tabs
 * and dashes stay.
 */
class ContactModel(
    private val id: Long = 0,
    private val phone: String = "",
    val name: String = "",
    private val lookup: String = "",
    private val avatar: String? = null,
    private var phoneTrim: String = phone.replace(" ", ""),
) {
    /**
     * Two models are equal only when all six fields match, including phoneTrim, which a caller may
     * set so that it differs from phone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactModel) return false

        if (id != other.id) return false
        if (phone != other.phone) return false
        if (name != other.name) return false
        if (lookup != other.lookup) return false
        if (avatar != other.avatar) return false
        if (phoneTrim != other.phoneTrim) return false

        return true
    }

    /**
     * Mixes the same six fields as equals with the factor 31, so equal models always hash equally,
     * and a null avatar adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lookup.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + phoneTrim.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactModel(id=$id, phone=$phone, name=$name, lookup=$lookup, avatar=$avatar, phoneTrim=$phoneTrim)"
    }


}
