package app.storage.mapper

interface Marker
