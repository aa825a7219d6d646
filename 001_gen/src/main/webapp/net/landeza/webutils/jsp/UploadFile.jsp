<jsp:include page="/WEB-INF/inc/header.jsp"/>
<h2>Files</h2>
<form id="upload" method="post" action="fileUpload" enctype="multipart/form-data">
<input type="file" name="file"> <button>Upload</button> <span id="answer"></span>
</form>
<script>
document.getElementById('upload').onsubmit = function (e) {
	e.preventDefault();
	fetch('fileUpload', { method: 'POST', body: new FormData(this) }).then(function (r) { return r.json(); }).then(function (a) {
		if (a.success) location.reload(); else document.getElementById('answer').textContent = a.error;
	});
};
</script>
<table border="1">
<c:forEach var="file" items="${files}">
<c:url var="show" value="showTmpFile"><c:param name="name" value="${file}"/></c:url><c:url var="get" value="getFile"><c:param name="name" value="${file}"/></c:url>
<tr><td><c:out value="${file}"/></td><td><a href="${fn:escapeXml(show)}">show</a></td><td><a href="${fn:escapeXml(get)}">get</a></td></tr>
</c:forEach>
</table>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
