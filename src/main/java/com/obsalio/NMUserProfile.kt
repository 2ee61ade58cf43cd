/*
 * Groups the user's profile fields, each an attribute that holds queued change requests of its
 * value type. externalSegments is the only collection attribute, so it alone offers add and remove
 * of string lists. Every field carries the a_2 annotation and a distinct key in c_2, running from
 * pa to po.
 */
package com.obsalio

import ge.a_2
import ge.c_2
import java.util.Date

open class NMUserProfile {
    @a_2
    @c_2("pa")
    val name = NMProfileAttribute<String>()

    @a_2
    @c_2("pb")
    val surname = NMProfileAttribute<String>()

    @a_2
    @c_2("pc")
    val externalSegments = NMProfileAttributeCollection<List<String>>()

    @a_2
    @c_2("pd")
    val gender = NMProfileAttribute<Gender>()

    @a_2
    @c_2("pe")
    val dateOfBirth = NMProfileAttribute<Date>()

    @a_2
    @c_2("pf")
    val maritalStatus = NMProfileAttribute<MaritalStatus>()

    @a_2
    @c_2("pg")
    val childCount = NMProfileAttribute<Int>()

    @a_2
    @c_2("ph")
    val country = NMProfileAttribute<String>()

    @a_2
    @c_2("pi")
    val state = NMProfileAttribute<String>()

    @a_2
    @c_2("pj")
    val city = NMProfileAttribute<String>()

    @a_2
    @c_2("pk")
    val district = NMProfileAttribute<String>()

    @a_2
    @c_2("pl")
    val occupation = NMProfileAttribute<String>()

    @a_2
    @c_2("pm")
    val industry = NMProfileAttribute<String>()

    @a_2
    @c_2("pn")
    val favoriteTeam = NMProfileAttribute<String>()

    @a_2
    @c_2("po")
    val language = NMProfileAttribute<String>()
}
