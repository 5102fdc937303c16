/*
 * Keeps chat messages per group id in a plain in-memory map: putMembers replaces a group's whole
 * list, unknown ids read as empty, and nothing is persisted.
 */
package com.mc.cpyr.rgp.model.repo.impl

import account.info.ChatMessage

class MemberStore {

    private val dao = MemberDao()

    fun getDao(): MemberDao = dao
}

class MemberDao {

    private val members = mutableMapOf<String, List<ChatMessage>>()

    fun getMembers(groupId: String): List<ChatMessage> = members[groupId].orEmpty()

    fun putMembers(groupId: String, list: List<ChatMessage>) {
        members[groupId] = list
    }

    fun deleteMembers(groupId: String) {
        members.remove(groupId)
    }

    fun getAll(): List<ChatMessage> = members.values.flatten()
}
